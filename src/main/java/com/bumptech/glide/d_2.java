/*
 * Bundles the pool, registry, target factory, options factory, per-class map, listeners, engine
 * and level it is given, and is itself a Context over the application context of the one passed
 * in. Most methods return one part unchanged. d() caches the default request options, and e(Class)
 * searches the per-class map with a supertype fallback.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.i_2;

import java.util.List;
import java.util.Map;

import x5.k_2;

public class d_2 extends ContextWrapper {
  private final com.bumptech.glide.load.engine.bitmap_recycle.b_2 a;
  private final Registry b;
  private final x5.g_2 c;
  private final Glide.a_2 d;
  private final Map<Class<?>, h_2<?, ?>> f;
  private final i_2 g;
  private final e_2 h;
  private final int i;

  /**
   * Shared fallback that e(...) returns when no key matches the requested class.
   */
  static final h_2<?, ?> k = new b_2<>();

  private final List<com.bumptech.glide.request.g_2<Object>> e;

  private com.bumptech.glide.request.h_2 j;

  public d_2(
      Context context,
      com.bumptech.glide.load.engine.bitmap_recycle.b_2 arrayPool,
      Registry registry,
      x5.g_2 imageViewTargetFactory,
      Glide.a_2 defaultRequestOptionsFactory,
      Map<Class<?>, h_2<?, ?>> transcoders,
      List<com.bumptech.glide.request.g_2<Object>> defaultRequestListeners,
      i_2 engine,
      e_2 experiments,
      int logLevel) {
    // Keeping the application context rather than the given one means, for example, that an
    // activity passed in is not held by this object.
    super(context.getApplicationContext());
    this.a = arrayPool;
    this.b = registry;
    this.c = imageViewTargetFactory;
    this.d = defaultRequestOptionsFactory;
    this.e = defaultRequestListeners;
    this.f = transcoders;
    this.g = engine;
    this.h = experiments;
    this.i = logLevel;
  }

  /** Builds the default request options once and returns the same instance afterwards. */
  public synchronized com.bumptech.glide.request.h_2 d() {
    if (j == null) {
      j = d.build().R();
    }
    return j;
  }

  /**
   * Returns the entry registered for the exact class, else the last entry whose key is a
   * supertype of it, else the default one.
   */
  @SuppressWarnings("unchecked")
  public <T> h_2<?, T> e(Class<T> resourceClass) {
    h_2<?, ?> result = f.get(resourceClass);
    if (result == null) {
      // The loop does not stop at a match, so when several keys are supertypes, the one met last
      // wins. With keys Object and Number and a query for Integer, the result is whichever of the
      // two the map iterates later.
      for (Map.Entry<Class<?>, h_2<?, ?>> entry : f.entrySet()) {
        if (entry.getKey().isAssignableFrom(resourceClass)) {
          result = entry.getValue();
        }
      }
    }
    result = result != null ? result : k;
    return (h_2<?, T>) result;
  }

  public <X> k_2<ImageView, X> a(ImageView imageView, Class<X> transcodeClass) {
    return c.a(imageView, transcodeClass);
  }

  public com.bumptech.glide.load.engine.bitmap_recycle.b_2 b() {
    return a;
  }

  public List<com.bumptech.glide.request.g_2<Object>> c() {
    return e;
  }

  public i_2 f() {
    return g;
  }

  public e_2 g() {
    return h;
  }

  public int h() {
    return i;
  }

  public Registry i() {
    return b;
  }
}
