/*
 * Static helpers that wrap text in a new StringBuilder and append values to it, with nothing
 * printed or stored. The caller keeps whatever string comes back.
 */
package support.log;

/**
 * Builds the text of log lines; nothing is written anywhere.
 */
public class Logger {

  public static StringBuilder builder(String text) {
    return new StringBuilder(text);
  }

  public static StringBuilder log(String text) {
    return new StringBuilder(text);
  }

  public static StringBuilder start(String text) {
    return new StringBuilder(text);
  }

  public static void log(String text, Object value) {
    new StringBuilder(text).append(value).toString();
  }

  /**
   * Appends the value and then the ending to the given builder, so build(builder("id="), 7, ";")
   * returns "id=7;".
   */
  public static String build(StringBuilder builder, Object value, String end) {
    return builder.append(value).append(end).toString();
  }
}
