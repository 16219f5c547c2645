package com.AlviLin.Ishq_Mein_Marjawan_Serial_HD_Wallpapers;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options that GlideRequests stores as its defaults.
 */
public final class GlideOptions extends RequestOptions {
}
