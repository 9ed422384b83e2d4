/*
 * Turns the parts set on it into a Glide: a(Context) replaces every still-null part with a default
 * and passes them all to the Glide constructor. Defaults are filled in dependency order, since j
 * is read to size d, e and f, and f and i must exist before the engine c is built.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.j_2;
import com.bumptech.glide.load.engine.i_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import u5.p_2;

/** Collects the parts of a {@link Glide} instance and creates defaults for those left unset. */
public final class c_2 {
  private i_2 c;
  private com.bumptech.glide.load.engine.bitmap_recycle.d_2 d;
  private com.bumptech.glide.load.engine.bitmap_recycle.b_2 e;
  private k5.h_2 f;
  private l5.a_2 g;
  private l5.a_2 h;
  private k5.a_2.a_3 i;
  private k5.i_2 j;
  private u5.d_2 k;
  private p_2.b_2 n;
  private l5.a_2 o;
  private boolean p;
  private List<com.bumptech.glide.request.g_2<Object>> q;
  private final Map<Class<?>, h_2<?, ?>> a = new v.a_2<>();
  private final com.bumptech.glide.e_2.a_2 b = new com.bumptech.glide.e_2.a_2();
  private int l = 4;
  private Glide.a_2 m = new Glide.a_2() {
    @Override
    public com.bumptech.glide.request.h_2 build() {
      return new com.bumptech.glide.request.h_2();
    }
  };

  Glide a(Context context) {
    if (g == null) {
      g = l5.a_2.g();
    }

    if (h == null) {
      h = l5.a_2.e();
    }

    if (o == null) {
      o = l5.a_2.c();
    }

    if (j == null) {
      j = new k5.i_2.a_2(context).a();
    }

    if (k == null) {
      k = new u5.f_2();
    }

    if (d == null) {
      // A positive j.b() sizes a j_2 with that value; zero or less falls back to
      // bitmap_recycle.e_2, so a j.b() of 0 gives an e_2.
      int size = j.b();
      if (size > 0) {
        d = new j_2(size);
      } else {
        d = new com.bumptech.glide.load.engine.bitmap_recycle.e_2();
      }
    }

    if (e == null) {
      e = new com.bumptech.glide.load.engine.bitmap_recycle.i_2(j.a());
    }

    if (f == null) {
      f = new k5.g_2(j.d());
    }

    if (i == null) {
      i = new k5.f_2(context);
    }

    // The engine takes f, i, h, g and o, all non-null by this point; l5.a_2.h() is called anew
    // each time this line runs.
    if (c == null) {
      c = new i_2(f, i, h, g, l5.a_2.h(), o, p);
    }

    // A null list becomes an empty one, and any other list is wrapped in an unmodifiable view
    // before Glide receives it.
    List<com.bumptech.glide.request.g_2<Object>> listeners = this.q;
    if (listeners == null) {
      this.q = Collections.emptyList();
    } else {
      this.q = Collections.unmodifiableList(listeners);
    }

    com.bumptech.glide.e_2 requestOptions = b.b();

    p_2 requestManagerRetriever = new p_2(n, requestOptions);

    return new Glide(context, c, f, d, e, requestManagerRetriever, k, l, m, a, this.q, requestOptions);
  }

  void b(p_2.b_2 n) {
    this.n = n;
  }

  public static final class d_2 {}

  static final class b_2 {}

  static final class c_3 {}

  public static final class e_2 {
    private e_2() {}
  }
}
