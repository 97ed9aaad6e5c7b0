/*
 * Immutable wrapper whose string form is exactly the wrapped text.
 */
package app.graph;

final class TextValue {

  private final String text;

  TextValue(final String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }
}
