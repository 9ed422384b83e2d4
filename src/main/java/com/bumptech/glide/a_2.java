/*
 * Implements p_2.b_2: each call builds a new v2.e_2 from the Glide instance, lifecycle, tree node
 * and context it is given.
 */
package com.bumptech.glide;

import android.content.Context;

import u5.l_2;
import u5.p_2;
import u5.q_2;

final class a_2 implements p_2.b_2 {
  @Override
  public g_2 a(
      Glide glide,
      l_2 lifecycle,
      q_2 requestManagerTreeNode,
      Context context) {
    return new v2.e_2(glide, lifecycle, requestManagerTreeNode, context);
  }
}
