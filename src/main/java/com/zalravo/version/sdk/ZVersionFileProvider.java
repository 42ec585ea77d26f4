package com.zalravo.version.sdk;

import androidx.core.content.FileProvider;

/**
 * 类描述：内容提供者
 * <p>
 * 类说明：为了更好更方便使用authorities
 * </p>
 */
public class ZVersionFileProvider extends FileProvider {

}
