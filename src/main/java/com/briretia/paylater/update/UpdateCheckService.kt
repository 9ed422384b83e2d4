/*
 * Declares UpdateCheckService, a class with no members or behavior.
 */
package com.briretia.paylater.update

class UpdateCheckService {

}
