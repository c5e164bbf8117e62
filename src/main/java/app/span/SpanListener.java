/*
 * Callback for a click or long click on a span, receiving that span's content.
 */
package app.span;

public interface SpanListener {

    void onSpanClick(String content);

    void onSpanLongClick(String content);
}
