/*
 * Static helpers for date and time strings in the default locale, one shared log path slot, and
 * file extension lookup.
 */
package com.zalravo.zlog.appender.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Util {

  /**
   * ZipManager.compressLog stores the archive path it builds here.
   */
  private static String log_path;

  public static String getTime(){
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    return simpleDateFormat.format(new Date());
  }

  public  static String getSecond(){
    // HH 24小时制
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH-mm-ss", Locale.getDefault());
    return simpleDateFormat.format(new Date());
  }

  public static void setPath(String log_path){
    Util.log_path = log_path;
  }

  public static String getPath(){
    return log_path;
  }

  /**
   * Returns the text after the last dot, so "a.log" gives "log". An empty or null path, a path
   * with no dot, or one ending in a dot such as "a." comes back unchanged.
   */
  public static String getExtensionName(String path){
    if ((path != null) && (path.length() > 0)) {
      int dot = path.lastIndexOf('.');
      if ((dot >-1) && (dot < (path.length() - 1))) {
        return path.substring(dot + 1);
      }
    }
    return path;
  }
}
