// Stand-in for the AndroidAutoSize library (not served by the registry): the secondary unit to adapt.
package me.jessyan.autosize.unit;

public enum Subunits {
    MM
}
