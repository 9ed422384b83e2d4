package hotfix

import org.json.JSONObject

/**
 * Holds the JSON copy modules of the hotfix package by module name; loading a name again replaces
 * its module.
 */
object JsonModuleLoader {
    private val modules = mutableMapOf<String, JSONObject>()

    fun loadModule(name: String, module: JSONObject) {
        synchronized(modules) { modules[name] = module }
    }
}
