package com.zalravo.zlog.formatter;

/**
 * 文件日志格式化器
 */
public class DateFileFormatter implements Formatter {
  @Override
  public String format(int level, String tag, String msg) {
    // 直接返回原始内容
    return msg == null ? "" : msg;
  }

  public DateFileFormatter() {

  }

  /**
   * The pattern argument has no effect.
   */
  public DateFileFormatter(String pattern) {

  }
}
