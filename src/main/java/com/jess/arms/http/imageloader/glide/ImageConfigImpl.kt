/*
 * Holds one image request's settings, set through a chained Builder and fixed once built. build()
 * passes the builder to the private constructor, which copies the Glide-only settings into
 * properties and the url, view and placeholder into the fields inherited from ImageConfig. A fresh
 * builder has no url or view, zero ids and radius, no circle, cross-fade on and no listener.
 */
package com.jess.arms.http.imageloader.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener
import com.jess.arms.http.imageloader.ImageConfig

/**
 * ================================================
 * 这里存放图片请求的配置信息,可以一直扩展字段,如果外部调用时想让图片加载框架
 * 做一些操作,比如清除缓存或者切换缓存策略,则可以定义一个 int 类型的变量,内部根据 switch(int) 做不同的操作
 * 其他操作同理. Read by [GlideImageLoaderStrategy]; made with `ImageConfigImpl.builder()…build()`.
 * ================================================
 */
class ImageConfigImpl private constructor(builder: Builder) : ImageConfig() {
    /** 请求 url 为空,则使用此图片作为占位符 */
    val fallback: Int = builder.fallback

    /** 图片每个圆角的大小 (px); 0 = square corners */
    val imageRadius: Int = builder.imageRadius

    /** 是否将图片剪切为圆形 */
    val isCircle: Boolean = builder.isCircle

    /** 是否使用淡入淡出过渡动画 (true by default); false shows the image at once, as avatars need */
    val isCoil: Boolean = builder.isCoil

    /** told when the load ends; may be null */
    val listener: RequestListener<Drawable>? = builder.listener

    /**
     * This block fills the base class fields that the strategy reads through getUrl, getImageView
     * and getPlaceholder; without it they would stay null and 0.
     */
    init {
        url = builder.url
        imageView = builder.imageView
        placeholder = builder.placeholder
    }

    /**
     * The constructor is internal, so code outside this module gets a Builder only from builder().
     */
    class Builder internal constructor() {
        internal var url: String? = null
        internal var imageView: ImageView? = null
        internal var placeholder = 0
        internal var fallback = 0
        internal var imageRadius = 0
        internal var isCircle = false
        internal var isCoil = true
        internal var listener: RequestListener<Drawable>? = null

        fun url(url: String?): Builder {
            this.url = url
            return this
        }

        fun placeholder(placeholder: Int): Builder {
            this.placeholder = placeholder
            return this
        }

        fun fallback(fallback: Int): Builder {
            this.fallback = fallback
            return this
        }

        fun imageView(imageView: ImageView?): Builder {
            this.imageView = imageView
            return this
        }

        fun imageRadius(imageRadius: Int): Builder {
            this.imageRadius = imageRadius
            return this
        }

        fun isCircle(isCircle: Boolean): Builder {
            this.isCircle = isCircle
            return this
        }

        fun isCoil(isCoil: Boolean): Builder {
            this.isCoil = isCoil
            return this
        }

        fun listener(listener: RequestListener<Drawable>?): Builder {
            this.listener = listener
            return this
        }

        /**
         * Building checks nothing: a missing image view shows up only when
         * GlideImageLoaderStrategy throws at load time. The same builder may be reused, because
         * the instance copies its values.
         */
        fun build(): ImageConfigImpl = ImageConfigImpl(this)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
