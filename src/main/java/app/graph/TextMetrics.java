/*
 * Measures a string in a given font and render context, keeping its width and its text layout's
 * ascent and descent.
 */
package app.graph;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;

class TextMetrics {
   double width;
   float ascent;
   float descent;
   String text;

   TextMetrics(String text, Font font, FontRenderContext context) {
      this.text = text;
      TextLayout layout = new TextLayout(text, font, context);
      // The width comes from the font's string bounds rather than from the layout. An empty text
      // makes the TextLayout constructor throw IllegalArgumentException.
      this.width = font.getStringBounds(this.text, context).getWidth();
      this.ascent = layout.getAscent();
      this.descent = layout.getDescent();
   }
}
