// Stand-in for the host editor's class of the same name: the features that the writer asks about.
package ly.img.android;

public enum Feature {
  FILTER, ADJUSTMENTS, FOCUS, TEXT, TEXT_DESIGN, STICKER, FRAME, OVERLAY
}
