/*
 * Loads images into ImageViews and Bitmaps with Glide, and builds icon bitmaps with Matrix
 * transforms. loadCircle and loadRadius start asynchronous Glide requests tied to a target view.
 * loadDrawableSuspend instead blocks on a Glide future on the IO dispatcher and returns the bitmap
 * to the calling coroutine. The rotate, scale and text helpers create new bitmaps synchronously.
 * The calendar and menstrual edit icons are decoded and scaled once, on first access through lazy,
 * which needs MyApplication.app to be ready by then.
 */
package com.raldador.aifemhealth.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import com.raldador.aifemhealth.R
import com.raldador.aifemhealth.base.MyApplication

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapUtil {
  /**
   * 加载圆形头像到ImageView
   * @param context 上下文对象
   * @param url 图片URL
   * @param resId 本地资源ID
   * @param borderWidth 边框宽度(dp)，小于0时不做圆形裁剪
   * @param borderColor 边框颜色
   * @param target 目标ImageView
   * @param defaultRes 占位图资源ID
   */
  fun loadCircle(
    context: Context?,
    url: String? = null,
    resId: Int? = null,
    borderWidth: Float = 0f,
    borderColor: String? = "#FF000000",
    target: ImageView?,
    defaultRes: Int? = null
  ) {
    if (context == null || target == null) return
    // The base address is chosen by the debug flag on every call, and url is appended to it as a
    // path.
    val ROOT_URL = if(DebugHelper.isDebug()) "http://203.0.113.185:8001/"
      else "https://cdn.example/"
    // A non-null url takes priority over resId; if both are null, finalData is null.
    val finalData = if(url != null){
      ROOT_URL + url
    } else resId

    // Passing the Activity selects Glide's Activity overload, which scopes the request to that
    // Activity's lifecycle.
    val glideRequest = if (context is Activity) {
      Glide.with(context as Activity).load(finalData)
    } else {
      Glide.with(context).load(finalData)
    }

    // One drawable is used for the error, placeholder and fallback images.
    defaultRes?.let {
      val options = RequestOptions()
      options.error(it)
      options.placeholder(it)
      options.fallback(it)
      glideRequest.apply(options)
    }

    // Only a negative width skips cropping; a width of 0 still crops to a circle with a zero-pixel
    // border, and borderColor must then be a string Color.parseColor accepts.
    if (borderWidth < 0) {
      glideRequest.into(target)
    } else { // circle with border
      glideRequest.transform(
        CropCircleWithBorderTransformation(
          Utils.dp2px(borderWidth), Color.parseColor(borderColor)
        )
      ).into(target)
    }
  }

  /**
   * The whole load runs on Dispatchers.IO, override fixes the decoded size, and any failure yields
   * null instead of throwing.
   */
  suspend fun loadDrawableSuspend(
    context: Context, imageUrl: String?, width: Int, height: Int, borderWidth: Float = 0f,
    borderColor: String? = null, defaultRes: Int? = null
  ): Bitmap? {
    return withContext(Dispatchers.IO) {
      var bitmapRequestBuilder: RequestBuilder<Bitmap>
      // An exception while configuring the request returns null before anything is submitted.
      try {
        bitmapRequestBuilder = Glide.with(context)
          .asBitmap()
          .override(width, height)

        if(imageUrl != null){
          bitmapRequestBuilder.load(imageUrl)
        }else{
          defaultRes?.let {res ->
            bitmapRequestBuilder.load(res)
          }
        }

        defaultRes?.let {res ->
          val options = RequestOptions()
          options.error(res)
          options.placeholder(res)
          options.fallback(res)
          bitmapRequestBuilder.apply(options)
        }

      }catch ( e : Exception ){
        e.printStackTrace()
        return@withContext null
      }

      return@withContext  try {
        val futureTarget =
          if(borderWidth > 0 && borderColor != null){
            val effectTransformed = bitmapRequestBuilder.transform(
              CropCircleWithBorderTransformation(
                Utils.dp2px(borderWidth), Color.parseColor(borderColor)
              )
            )
            effectTransformed.submit()
          }else{
            bitmapRequestBuilder.submit()
          }

        // get() blocks the IO thread until Glide finishes and throws if the load fails; the catch
        // below turns that into null.
        val loadedBitmap = futureTarget.get()

        // 清理资源
        Glide.with(context).clear(futureTarget)

        loadedBitmap
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }
    }
  }
  /**
   * 加载圆角图片到ImageView
   * @param context 上下文对象
   * @param target 目标ImageView
   * @param radiusDp 圆角半径(dp)
   * @param url 图片URL
   * @param defaultRes 占位图资源ID
   */
  fun loadRadius(
    context: Context, target: ImageView?, radiusDp: Float = 5f,
    url: String? = null, defaultRes: Int? = null
  ) {
    // Unlike loadCircle, url is loaded as given with no base prefix, and only an error drawable is
    // set.
    if(target == null) return
    // The radius is converted to pixels with Utils.dp2px, so the default 5 gives 5 dp corners.
    val options = RequestOptions.bitmapTransform(RoundedCorners(Utils.dp2px(radiusDp)))
    defaultRes?.let{options.error(it)}
    Glide.with(context)
      .load(url)
      .apply(options)
      .into(target)
  }

  fun rotate180(resources: Resources, imgRes: Int): Bitmap{
    // A 180-degree rotation keeps the width and height, so the result has the same size as the
    // decoded resource.
    val matrix = Matrix()
    // 设置旋转角度为180度
    val degrees = 180f
    matrix.postRotate(degrees)
    // 创建与原图大小相同的Bitmap对象
    val originalBitmap = BitmapFactory.decodeResource(resources, imgRes)
    val result = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, true)

    return result
  }

  /**
   * 使用Matrix缩放Bitmap
   * @param targetWidth 目标宽度
   * @param targetHeight 目标高度
   * @return 缩放后的Bitmap
   */
  fun scaleBitmapWithMatrix(originalBitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
    val width = originalBitmap.width
    val height = originalBitmap.height

    val matrix = Matrix()
    // Each axis is scaled separately, so the aspect ratio can change: a 200x100 bitmap scaled to
    // 100x100 uses factors 0.5 and 1.0.
    matrix.postScale(targetWidth.toFloat() / width, targetHeight.toFloat() / height)

    return Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true)
  }

  /**
   * Renders one line of text onto a transparent bitmap that is just large enough for it.
   */
  fun textToImage(
    context: Context, text: String, textSizeSp: Float,
    color: String,
    assetFontName: String  // 字体文件在assets中的路径
  ): Bitmap? {
    // 1. 创建画笔并设置文字属性
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // The size goes through Utils.dp2px, so it scales with screen density like a dp value.
    paint.textSize = Utils.dp2px(textSizeSp).toFloat()
    paint.color = Color.parseColor(color)

    // 从assets加载字体
    try {
      // If the font cannot be loaded, the paint keeps the default typeface and no error is
      // reported.
      val typeface = Typeface.createFromAsset(context.assets, assetFontName)
      paint.typeface = typeface
    } catch (e: Exception) {
      // 如果加载自定义字体失败，使用默认字体
    }

    paint.textAlign = Paint.Align.LEFT

    // 2. 测量文字尺寸
    val baseline = -paint.ascent() // ascent()是负值，所以取反
    // Rounds the measured width, e.g. 40.3 gives 40; the floor of 1 keeps createBitmap valid for
    // empty text.
    val width = (paint.measureText(text) + 0.5f).toInt().coerceAtLeast(1) // +0.5是为了四舍五入
    // Height spans ascent plus descent, e.g. an ascent of -30 and descent of 8 give 38.5,
    // truncated to 38.
    val height = (baseline + paint.descent() + 0.5f).toInt()

    // 3. 创建Bitmap和Canvas
    val image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(image)

    // 4. 绘制文字（透明背景，只有文字）
    canvas.drawText(text, 0f, baseline, paint)

    return image
  }

  /**
   * Scales both axes by the same factor, e.g. 100x60 at 0.9 gives 90x54.
   */
  fun scaleBitmapWithMatrix(original: Bitmap, scaleFactor: Float): Bitmap {
    // 创建一个变换矩阵
    val matrix = Matrix()
    // 设置缩放比例
    matrix.postScale(scaleFactor, scaleFactor)
    // 应用变换创建新的Bitmap
    return Bitmap.createBitmap(
      original,           // 原始图片
      0,                 // X坐标起点
      0,                 // Y坐标起点
      original.width,     // 裁剪宽度（保持原图全部内容）
      original.height,    // 裁剪高度（保持原图全部内容）
      matrix,           // 变换矩阵
      true               // 是否过滤（影响质量）
    )
  }
  /**
   * Decoded and scaled on first read, then the same instance is cached for the object's lifetime.
   */
  private val calendarRecordBitmapDelegate: Bitmap by lazy {
    scaleBitmapWithMatrix(
      BitmapFactory.decodeResource(
        MyApplication.app.resources,
        R.mipmap.icon_record_calendar
      ),
      0.9f
    )
  }
  private val calendarOvulationBitmapDelegate: Bitmap by lazy {
    scaleBitmapWithMatrix(
      BitmapFactory.decodeResource( MyApplication.app.resources, R.mipmap.icon_ovulation_calendar),
      0.9f
    )
  }
  /**
   * Each read returns the same shared Bitmap, so any change made to it is seen by every caller.
   */
  val calendarOvulationBitmap get() = calendarOvulationBitmapDelegate
  /**
   * This half-size ovulation icon is decoded separately from the 0.9 version.
   */
  private val calendarOvulationBitmapScale05fDelegate: Bitmap by lazy {
    scaleBitmapWithMatrix(
      BitmapFactory.decodeResource(
        MyApplication.app.resources,
        R.mipmap.icon_ovulation_calendar
      ), 0.5f
    )
  }
  private val calendarSexBitmapDelegate: Bitmap by lazy {
    scaleBitmapWithMatrix(
      BitmapFactory.decodeResource( MyApplication.app.resources, R.mipmap.icon_sex_calendar),
      0.9f)
  }

  val calendarRecordBitmap get() = calendarRecordBitmapDelegate
  val calendarOvulationBitmapScale05f get() = calendarOvulationBitmapScale05fDelegate
  val calendarSexBitmap get() = calendarSexBitmapDelegate

  /**
   * Same lazy decode-and-scale pattern as the calendar icons above.
   */
  private val menstrualEditBitmapDelegate: Bitmap by lazy {
    scaleBitmapWithMatrix(
      BitmapFactory.decodeResource(
        MyApplication.app.resources,
        R.mipmap.menstrual_chart_mp_edit
      ),
      0.9f
    )
  }

  val menstrualEditBitmap get() = menstrualEditBitmapDelegate
}
