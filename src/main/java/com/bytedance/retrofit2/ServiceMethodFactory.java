/*
 * Turns a reflected service method into a ServiceMethod and rejects invalid declarations with a
 * method error. It reads the method's annotations into a ServiceMethodBuilder (verb and path,
 * headers, encoding, streaming, priority, service type), builds one ParameterHandler per
 * parameter, and checks how these combine. The builder is then wrapped in a RequestFactory. Next
 * it resolves the result type, taken from the continuation parameter for suspend functions, and
 * asks Retrofit for a CallAdapter and a response Converter. From these it picks one of three
 * ServiceMethod forms. Timestamps are written into the CallContext along the way.
 */
package com.bytedance.retrofit2;

import android.os.SystemClock;

import com.bytedance.common.wschannel.utils.ParameterHandler;
import com.bytedance.retrofit2.http.DELETE;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HEAD;
import com.bytedance.retrofit2.http.HTTP;
import com.bytedance.retrofit2.http.Headers;
import com.bytedance.retrofit2.http.Multipart;
import com.bytedance.retrofit2.http.OPTIONS;
import com.bytedance.retrofit2.http.PATCH;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.PUT;
import com.bytedance.retrofit2.http.Priority;
import com.bytedance.retrofit2.http.RequestPriority;
import com.bytedance.retrofit2.http.ServiceType;
import com.bytedance.retrofit2.http.Streaming;

import client.ClientResponse;
import dispatch.Utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import okhttp3.Response;

public abstract class ServiceMethodFactory {
    /**
     * callContext must be non-null. Its ssRequestStart is stamped before any parsing and
     * ssRequestCreate once all URL, body and return-type checks pass.
     */
    public static ServiceMethod parseServiceMethod(Retrofit retrofit, Method method, CallContext callContext) {
        Type genericReturnType;
        callContext.ssRequestStart = SystemClock.uptimeMillis();
        ServiceMethodBuilder serviceMethodBuilder = new ServiceMethodBuilder(retrofit, method, callContext);
        Annotation[] annotations = serviceMethodBuilder.methodAnnotations;
        Method builderMethod = serviceMethodBuilder.method;
        int length = annotations.length;
        int i = 0;
        // Each annotation runs through the chain for this package's annotations and, when enabled,
        // through the retrofit2 chain. A later @Headers replaces the headers of an earlier one
        // rather than merging with them.
        while (i < length) {
            Annotation annotation = annotations[i];
            if (annotation instanceof DELETE) {
                serviceMethodBuilder.parseHttpMethodAndPath("DELETE", ((DELETE) annotation).value(), false);
            } else if (annotation instanceof GET) {
                serviceMethodBuilder.parseHttpMethodAndPath("GET", ((GET) annotation).value(), false);
            } else if (annotation instanceof HEAD) {
                serviceMethodBuilder.parseHttpMethodAndPath("HEAD", ((HEAD) annotation).value(), false);
            } else if (annotation instanceof PATCH) {
                // The third argument is the hasBody flag. It is true for PATCH, POST and PUT,
                // false for DELETE, GET, HEAD and OPTIONS, and taken from hasBody() for @HTTP.
                serviceMethodBuilder.parseHttpMethodAndPath("PATCH", ((PATCH) annotation).value(), true);
            } else if (annotation instanceof POST) {
                serviceMethodBuilder.parseHttpMethodAndPath("POST", ((POST) annotation).value(), true);
            } else if (annotation instanceof PUT) {
                serviceMethodBuilder.parseHttpMethodAndPath("PUT", ((PUT) annotation).value(), true);
            } else if (annotation instanceof OPTIONS) {
                serviceMethodBuilder.parseHttpMethodAndPath("OPTIONS", ((OPTIONS) annotation).value(), false);
            } else if (annotation instanceof HTTP) {
                HTTP http = (HTTP) annotation;
                serviceMethodBuilder.parseHttpMethodAndPath(http.method(), http.path(), http.hasBody());
            } else if (annotation instanceof Headers) {
                String[] headerValues = ((Headers) annotation).value();
                // An empty @Headers array is rejected rather than ignored.
                if (headerValues.length == 0) {
                    throw Utils.methodError(builderMethod, null, "@Headers annotation is empty.", new Object[0]);
                }
                serviceMethodBuilder.headers = serviceMethodBuilder.parseHeaders(headerValues);
            } else if (annotation instanceof Multipart) {
                // Multipart and FormUrlEncoded exclude each other: whichever of the two is seen
                // second throws, while repeating the same one does not.
                if (serviceMethodBuilder.isFormEncoded) {
                    throw Utils.methodError(builderMethod, null, "Only one encoding annotation is allowed.", new Object[0]);
                }
                serviceMethodBuilder.isMultipart = true;
            } else if (annotation instanceof FormUrlEncoded) {
                if (serviceMethodBuilder.isMultipart) {
                    throw Utils.methodError(builderMethod, null, "Only one encoding annotation is allowed.", new Object[0]);
                }
                serviceMethodBuilder.isFormEncoded = true;
            } else if (annotation instanceof Streaming) {
                serviceMethodBuilder.isStreaming = true;
            } else if (annotation instanceof Priority) {
                // Priority, ServiceType and RequestPriority have no retrofit2 branch below, and
                // when repeated the last value wins.
                serviceMethodBuilder.priority = ((Priority) annotation).value();
            } else if (annotation instanceof ServiceType) {
                serviceMethodBuilder.serviceType = ((ServiceType) annotation).value();
            } else if (annotation instanceof RequestPriority) {
                serviceMethodBuilder.requestPriority = ((RequestPriority) annotation).value();
            }
            // The standard retrofit2 annotations are only honoured when enabled
            if (AnnotationSupport.retrofitAnnotationsEnabled) {
                if (annotation instanceof retrofit2.http.DELETE) {
                    serviceMethodBuilder.parseHttpMethodAndPath("DELETE", ((retrofit2.http.DELETE) annotation).value(), false);
                } else if (annotation instanceof retrofit2.http.GET) {
                    serviceMethodBuilder.parseHttpMethodAndPath("GET", ((retrofit2.http.GET) annotation).value(), false);
                } else if (annotation instanceof retrofit2.http.HEAD) {
                    serviceMethodBuilder.parseHttpMethodAndPath("HEAD", ((retrofit2.http.HEAD) annotation).value(), false);
                } else if (annotation instanceof retrofit2.http.PATCH) {
                    serviceMethodBuilder.parseHttpMethodAndPath("PATCH", ((retrofit2.http.PATCH) annotation).value(), true);
                } else if (annotation instanceof retrofit2.http.POST) {
                    serviceMethodBuilder.parseHttpMethodAndPath("POST", ((retrofit2.http.POST) annotation).value(), true);
                } else if (annotation instanceof retrofit2.http.PUT) {
                    serviceMethodBuilder.parseHttpMethodAndPath("PUT", ((retrofit2.http.PUT) annotation).value(), true);
                } else if (annotation instanceof retrofit2.http.OPTIONS) {
                    serviceMethodBuilder.parseHttpMethodAndPath("OPTIONS", ((retrofit2.http.OPTIONS) annotation).value(), false);
                } else if (annotation instanceof retrofit2.http.HTTP) {
                    retrofit2.http.HTTP retrofitHttp = (retrofit2.http.HTTP) annotation;
                    serviceMethodBuilder.parseHttpMethodAndPath(retrofitHttp.method(), retrofitHttp.path(), retrofitHttp.hasBody());
                } else if (annotation instanceof retrofit2.http.Headers) {
                    String[] retrofitHeaderValues = ((retrofit2.http.Headers) annotation).value();
                    if (retrofitHeaderValues.length == 0) {
                        throw Utils.methodError(builderMethod, null, "@Headers annotation is empty.", new Object[0]);
                    }
                    serviceMethodBuilder.headers = serviceMethodBuilder.parseHeaders(retrofitHeaderValues);
                } else if (annotation instanceof retrofit2.http.Multipart) {
                    if (serviceMethodBuilder.isFormEncoded) {
                        throw Utils.methodError(builderMethod, null, "Only one encoding annotation is allowed.", new Object[0]);
                    }
                    serviceMethodBuilder.isMultipart = true;
                } else if (annotation instanceof retrofit2.http.FormUrlEncoded) {
                    if (serviceMethodBuilder.isMultipart) {
                        throw Utils.methodError(builderMethod, null, "Only one encoding annotation is allowed.", new Object[0]);
                    }
                    serviceMethodBuilder.isFormEncoded = true;
                } else if (annotation instanceof retrofit2.http.Streaming) {
                    serviceMethodBuilder.isStreaming = true;
                }
            }
            i++;
        }
        // Null here means no verb annotation was handled in either chain.
        if (serviceMethodBuilder.httpMethod == null) {
            throw Utils.methodError(builderMethod, null, "HTTP method annotation is required (e.g., @GET, @POST, etc.).", new Object[0]);
        }
        // For example, @GET together with @Multipart fails here unless the builder's allowsBody is
        // set.
        if (!serviceMethodBuilder.hasBody && !serviceMethodBuilder.allowsBody) {
            if (serviceMethodBuilder.isMultipart) {
                throw Utils.methodError(builderMethod, null, "Multipart can only be specified on HTTP methods with request body (e.g., @POST).", new Object[0]);
            }
            if (serviceMethodBuilder.isFormEncoded) {
                throw Utils.methodError(builderMethod, null, "FormUrlEncoded can only be specified on HTTP methods with request body (e.g., @POST).", new Object[0]);
            }
        }
        Annotation[][] parameterAnnotations = serviceMethodBuilder.parameterAnnotationsArray;
        int parameterCount = parameterAnnotations.length;
        // With no parameters the array is empty and the loop is skipped.
        serviceMethodBuilder.parameterHandlers = new ParameterHandler[parameterCount];
        // parseParameter gets true only for the final parameter, the same position the suspend
        // branch below reads the continuation type from.
        int lastIndex = parameterCount - 1;
        int p = 0;
        while (p < parameterCount) {
            serviceMethodBuilder.parameterHandlers[p] = serviceMethodBuilder.parseParameter(p, serviceMethodBuilder.parameterTypes[p], parameterAnnotations[p], p == lastIndex);
            p++;
        }
        // A URL must come from the verb annotation's path or from a @Url parameter. Otherwise
        // control drops to the error at the end, which names the verb.
        if (serviceMethodBuilder.relativeUrl != null || serviceMethodBuilder.gotUrl) {
            // @Body is rejected only for methods that are neither form nor multipart and have
            // neither hasBody nor allowsBody set.
            if (!serviceMethodBuilder.isFormEncoded && !serviceMethodBuilder.isMultipart && !serviceMethodBuilder.hasBody && !serviceMethodBuilder.allowsBody && serviceMethodBuilder.gotBody) {
                throw Utils.methodError(builderMethod, null, "Non-body HTTP method cannot contain @Body.", new Object[0]);
            }
            if (serviceMethodBuilder.isFormEncoded && !serviceMethodBuilder.gotField) {
                throw Utils.methodError(builderMethod, null, "Form-encoded method must contain at least one @Field.", new Object[0]);
            }
            if (serviceMethodBuilder.isMultipart && !serviceMethodBuilder.gotPart) {
                throw Utils.methodError(builderMethod, null, "Multipart method must contain at least one @Part.", new Object[0]);
            }
            // The builder's parsed state goes into the RequestFactory, which also receives the
            // response converter below.
            RequestFactory requestFactory = new RequestFactory(serviceMethodBuilder);
            Type returnType = method.getGenericReturnType();
            boolean continuationWantsResponse = true;
            // These two checks use the declared return type, even for suspend functions.
            if (Utils.hasUnresolvableType(returnType)) {
                throw Utils.methodError(method, null, "Method return type must not include a type variable or wildcard: %s", returnType);
            }
            if (returnType == Void.TYPE) {
                throw Utils.methodError(method, null, "Service methods cannot return void.", new Object[0]);
            }
            callContext.ssRequestCreate = SystemClock.uptimeMillis();
            Annotation[] methodAnnotations = method.getAnnotations();
            if (requestFactory.isKotlinSuspendFunction) {
                // The result type is taken from the continuation, the last parameter
                Type[] genericParameterTypes = method.getGenericParameterTypes();
                Type continuationType = ((ParameterizedType) genericParameterTypes[genericParameterTypes.length - 1]).getActualTypeArguments()[0];
                // Example: for Continuation<? super SsResponse<User>>, the lower bound
                // SsResponse<User> is unwrapped to User and continuationWantsResponse stays true.
                // For Continuation<? super User>, User is kept and the flag becomes false. Either
                // way the adapter is asked for Call<User>.
                if (continuationType instanceof WildcardType) {
                    continuationType = ((WildcardType) continuationType).getLowerBounds()[0];
                }
                // Only a parameterized SsResponse is unwrapped; a raw SsResponse sets the flag to
                // false and is passed on unchanged.
                if (Utils.getRawType(continuationType) == SsResponse.class && (continuationType instanceof ParameterizedType)) {
                    continuationType = Utils.getParameterUpperBound(0, (ParameterizedType) continuationType);
                } else {
                    continuationWantsResponse = false;
                }
                genericReturnType = new ParameterizedTypeImpl(null, Call.class, new Type[]{continuationType}, 0);
                // The adjusted annotation array, not the method's own, is what the call adapter
                // lookup sees.
                methodAnnotations = SkipCallbackExecutorImpl.ensurePresent(methodAnnotations);
            } else {
                genericReturnType = method.getGenericReturnType();
            }
            CallAdapter callAdapter;
            try {
                // Any RuntimeException from the adapter lookup is rethrown as a method error
                // naming the type, with the original as its cause.
                callAdapter = retrofit.callAdapter(genericReturnType, methodAnnotations);
            } catch (RuntimeException e2) {
                throw Utils.methodError(method, e2, "Unable to create call adapter for %s", genericReturnType);
            }
            // The body type is rejected if it is the okhttp Response, a raw SsResponse without a
            // type argument, or ClientResponse.
            Type responseType = callAdapter.responseType();
            if (responseType == Response.class) {
                throw Utils.methodError(method, null, "'" + Utils.getRawType(responseType).getName() + "' is not a valid response body type. Did you mean ResponseBody?", new Object[0]);
            }
            if (responseType == SsResponse.class) {
                throw Utils.methodError(method, null, "Response must include generic type (e.g., SsResponse<String>)", new Object[0]);
            }
            if (responseType == ClientResponse.class) {
                throw Utils.methodError(method, null, "'" + Utils.getRawType(responseType).getName() + "' is not a valid response body type.", new Object[0]);
            }
            // The comparison is case-sensitive, so an @HTTP method written as "head" skips the
            // Void requirement.
            if (requestFactory.httpMethod.equals("HEAD") && !Void.class.equals(responseType)) {
                throw Utils.methodError(method, null, "HEAD method must use Void as response type.", new Object[0]);
            }
            Converter responseConverter;
            try {
                // This lookup gets method.getAnnotations(), so any annotation added by the suspend
                // branch is not seen by it.
                responseConverter = retrofit.responseBodyConverter(responseType, method.getAnnotations());
            } catch (RuntimeException e) {
                throw Utils.methodError(method, e, "Unable to create converter for %s", responseType);
            }
            requestFactory.responseConverter = responseConverter;
            // There are three outcomes. A plain method gets ServiceMethodImpl with 0, and a
            // suspend method whose continuation wants SsResponse gets it with 1. A suspend method
            // that wants only the body gets AdaptedServiceMethod.
            if (!requestFactory.isKotlinSuspendFunction) {
                return new ServiceMethodImpl(requestFactory, callAdapter, 0);
            }
            if (continuationWantsResponse) {
                return new ServiceMethodImpl(requestFactory, callAdapter, 1);
            }
            return new AdaptedServiceMethod(requestFactory, callAdapter);
        }
        // The %s is filled with the verb, giving for example "Missing either @GET URL or @Url
        // parameter."
        throw Utils.methodError(builderMethod, null, "Missing either @%s URL or @Url parameter.", serviceMethodBuilder.httpMethod);
    }
}
