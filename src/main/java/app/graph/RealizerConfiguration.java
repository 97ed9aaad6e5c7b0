/*
 * Plain holder of a configuration name plus one slot for each entry kind, from the item painter
 * through the holders to the listener and updater. Every slot starts null and is set directly by
 * package code.
 */
package app.graph;

import app.graph.nested.SectionRealizerHolder;

/**
 * A named set of entries that a {@link GenericNodeRealizer} works with.
 */
class RealizerConfiguration {
  final String name;
  ItemPainter itemPainter;
  NodeRealizerHolder nodeHolder;
  ShapeRealizerHolder shapeHolder;
  ColorRealizerHolder colorHolder;
  FillRealizerHolder fillHolder;
  BorderRealizerHolder borderHolder;
  LineRealizerHolder lineHolder;
  ImageRealizerHolder imageHolder;
  TextRealizerHolder textHolder;
  PortRealizerHolder portHolder;
  SegmentFactory segmentFactory;
  SectionRealizerHolder sectionHolder;
  NodeLabelHolder labelHolder;
  NodeRealizerListener listener;
  Updater updater;
  ByteProperty byteProperty;
  ArrowRealizerHolder arrowHolder;

  RealizerConfiguration(String name) {
    this.name = name;
  }
}
