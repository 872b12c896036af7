package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import stream.RecyclingInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import buffer.BufferUtils;

import pool.BytePool;

/**
 * A class for parsing information from image headers.
 */
public abstract class a_2 {
  public static int a(
      List parsers, final ParcelFileDescriptorRewinder descriptorRewinder,
      final BytePool byteArrayPool) throws IOException {
    // A fresh stream is opened per parser. The stream is released and descriptorRewinder.a()
    // called even when the parser throws.
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        RecyclingInputStream is = null;
        try {
          is = new RecyclingInputStream(
              new FileInputStream(descriptorRewinder.a().getFileDescriptor()), byteArrayPool);
          return parser.d(is, byteArrayPool);
        } finally {
          if (is != null) {
            is.release();
          }
          descriptorRewinder.a();
        }
      }
    });
  }

  /**
   * Returns -1 for a null stream. Streams without mark support are wrapped so each parser can be
   * reset to the start.
   */
  public static int b(
      List parsers, final InputStream is,
      final BytePool byteArrayPool) throws IOException {
    if (is == null) {
      return -1;
    }

    final InputStream markableIs;
    if (is.markSupported()) {
      markableIs = is;
    } else {
      markableIs = new RecyclingInputStream(is, byteArrayPool);
    }
    // Mark limit is 5 * 1024 * 1024 = 5,242,880 bytes; a parser reading further may make reset
    // fail.
    markableIs.mark(5 * 1024 * 1024);
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.d(markableIs, byteArrayPool);
        } finally {
          // Reset after every parser, success or throw, so the next one reads from the same start.
          markableIs.reset();
        }
      }
    });
  }

  public static int c(
      List parsers, final ByteBuffer buffer,
      final BytePool byteArrayPool) throws IOException {
    if (buffer == null) {
      return -1;
    }
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.b(buffer, byteArrayPool);
        } finally {
          // Rewound after every parser so the next sees the same bytes.
          BufferUtils.rewind(buffer);
        }
      }
    });
  }

  // Returns the first orientation that is not -1, or -1 when no parser knows it.
  public static int d(List parsers,
      g_2 callback) throws IOException {
    // An empty list yields -1. A parser that throws stops the search, and later parsers are not
    // tried.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      final ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      final int orientation = callback.a(parser);
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  public static ImageHeaderParser.ImageType e(
      List parsers, final ParcelFileDescriptorRewinder descriptorRewinder,
      final BytePool byteArrayPool) throws IOException {
    // Same per-parser stream handling as a(), but detects the image type.
    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        RecyclingInputStream is = null;
        try {
          is = new RecyclingInputStream(
              new FileInputStream(descriptorRewinder.a().getFileDescriptor()),
              byteArrayPool);
          return parser.c(is);
        } finally {
          if (is != null) {
            is.release();
          }
          descriptorRewinder.a();
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType f(
      List parsers, final InputStream is,
      final BytePool byteArrayPool) throws IOException {
    // A null stream is UNKNOWN rather than an error.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    final InputStream markableIs;
    if (is.markSupported()) {
      markableIs = is;
    } else {
      markableIs = new RecyclingInputStream(is, byteArrayPool);
    }
    markableIs.mark(5 * 1024 * 1024);
    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.c(markableIs);
        } finally {
          markableIs.reset();
        }
      }
    });
  }

  public static ImageHeaderParser.ImageType g(
      List parsers, final ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return h(parsers, new h_2() {
      @Override
      public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.a(buffer);
        } finally {
          BufferUtils.rewind(buffer);
        }
      }
    });
  }

  /**
   * Returns the first type other than UNKNOWN; an empty list yields UNKNOWN.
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
   * One call per parser; the caller restores the source afterwards.
   */
  public interface g_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  public interface h_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
