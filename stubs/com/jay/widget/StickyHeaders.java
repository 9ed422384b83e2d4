// Stand-in for the sticky-layoutmanager library (not served by the registry): an adapter that
// says which of its items are headers to keep at the top.
package com.jay.widget;

public interface StickyHeaders {
    boolean isStickyHeader(int position);
}
