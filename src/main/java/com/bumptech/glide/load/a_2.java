/*
 * Asks an ordered list of image header parsers for an image's orientation or type, reading it from
 * a file descriptor, a stream or a byte buffer. Each source-specific method wraps its source in a
 * g_2 or h_2 callback, and d or h loops over the parsers with it, returning the first known
 * answer. Each callback restores its source after every attempt, by rewinding the descriptor,
 * resetting the stream to its mark or rewinding the buffer, so every parser starts reading at the
 * same position.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * A class for parsing information from image headers.
 */
public abstract class a_2 {
  public static int a(
      List parsers, final ParcelFileDescriptorRewinder descriptorRewinder,
      final ArrayPool byteArrayPool) throws IOException {
    // A fresh stream is opened per parser. The stream is released and descriptorRewinder.rewindAndGet()
    // called even when the parser throws.
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(
              new FileInputStream(descriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
          return parser.getOrientation(is, byteArrayPool);
        } finally {
          if (is != null) {
            is.release();
          }
          descriptorRewinder.rewindAndGet();
        }
      }
    });
  }

  /**
   * A null stream yields -1 without consulting any parser.
   */
  public static int b(
      List parsers, final InputStream is,
      final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return -1;
    }

    final InputStream markableIs;
    // A stream that supports mark is used as it is. Any other stream is wrapped in a buffered
    // stream backed by the array pool so that it can be reset.
    if (is.markSupported()) {
      markableIs = is;
    } else {
      markableIs = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // reset() can only return here if a parser reads no more than 5 * 1024 * 1024 = 5,242,880
    // bytes past this mark.
    markableIs.mark(5 * 1024 * 1024);
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(markableIs, byteArrayPool);
        } finally {
          // Runs even when the parser throws, so the stream is left at the mark for the next
          // parser or for the caller.
          markableIs.reset();
        }
      }
    });
  }

  public static int c(
      List parsers, final ByteBuffer buffer,
      final ArrayPool byteArrayPool) throws IOException {
    if (buffer == null) {
      return -1;
    }
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(buffer, byteArrayPool);
        } finally {
          // Restores the buffer's position so the next parser reads from the start.
          ByteBufferUtil.rewind(buffer);
        }
      }
    });
  }

  // Returns the first orientation that is not -1, or -1 when no parser knows it.
  public static int d(List parsers,
      g_2 callback) throws IOException {
    // An empty list returns -1. For parsers [P1 giving -1, P2 giving 6, P3], the result is 6 and
    // P3 is never called. An IOException from any parser ends the loop and propagates.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      final ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      final int orientation = callback.a(parser);
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  /**
   * Same per-parser descriptor handling as a, but collects the image type, with UNKNOWN playing
   * the role that -1 plays for orientation.
   */
  public static ImageHeaderParser.ImageType e(
      List parsers, final ParcelFileDescriptorRewinder descriptorRewinder,
      final ArrayPool byteArrayPool) throws IOException {
    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(
              new FileInputStream(descriptorRewinder.rewindAndGet().getFileDescriptor()),
              byteArrayPool);
          return parser.getType(is);
        } finally {
          if (is != null) {
            is.release();
          }
          descriptorRewinder.rewindAndGet();
        }
      }
    });
  }

  /**
   * A null stream yields UNKNOWN without consulting any parser. Otherwise the stream is marked and
   * reset between parsers, as in b.
   */
  public static ImageHeaderParser.ImageType f(
      List parsers, final InputStream is,
      final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    final InputStream markableIs;
    if (is.markSupported()) {
      markableIs = is;
    } else {
      markableIs = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    markableIs.mark(5 * 1024 * 1024);
    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(markableIs);
        } finally {
          markableIs.reset();
        }
      }
    });
  }

  /**
   * Takes no array pool because the parser's buffer-based getType is called without one.
   */
  public static ImageHeaderParser.ImageType g(
      List parsers, final ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(buffer);
        } finally {
          ByteBufferUtil.rewind(buffer);
        }
      }
    });
  }

  /**
   * Returns the first type other than UNKNOWN. For parsers [P1 giving UNKNOWN, P2 giving a known
   * type], P2's type is returned. An empty list gives UNKNOWN.
   */
  public static ImageHeaderParser.ImageType h(List parsers,
      h_2 callback) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      final ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      final ImageHeaderParser.ImageType type = callback.a(parser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Per-parser orientation lookup against one source; implementations must restore the source
   * before returning.
   */
  public interface g_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Per-parser type lookup against one source, with the same restore rule as g_2.
   */
  public interface h_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
