// Stand-in for the host editor's class of the same name: the strokes drawn on the image.
package ly.img.android.pesdk.backend.brush.models;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class Painting {
  private final PaintingChunkList paintChunks = new PaintingChunkList();

  public PaintingChunkList getPaintChunks() {
    return paintChunks;
  }

  /**
   * The strokes, locked while a reader goes through them so that no drawing thread changes them.
   */
  public static class PaintingChunkList extends ArrayList<PaintChunk> {
    private final ReentrantLock lock = new ReentrantLock();

    public void lock() {
      lock.lock();
    }

    public void unlock() {
      lock.unlock();
    }
  }
}
