/*
 * Exposes two native functions, each taking an old path, a new path and a patch path.
 */
package com.briretia.bsdiff

class PatchUtils {

    external fun patch(oldPath: String, newPath: String, patch: String)

    external fun test(oldPath: String, newPath: String, patch: String)

}
