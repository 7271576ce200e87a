// Stand-in for the QQ open SDK (not served; a sign-in service), under the names SocialHelper uses: its reporter and channel-properties reader.
package sdkreport;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Properties;

public class HttpReporter {
    private static final HttpReporter INSTANCE = new HttpReporter();
    public Object payload;

    public static HttpReporter getInstance() { return INSTANCE; }

    public void flush() {
    }

    public void parse(byte[] bytes) throws IOException {
        Properties properties = new Properties();
        properties.load(new ByteArrayInputStream(bytes));
        payload = properties;
    }
}
