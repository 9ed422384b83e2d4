/*
 * Describes a parcelable page node and keeps pages in a caller-supplied map keyed by name plus
 * node type. register stores a page under that key, and find reads it back either by exact type or
 * by trying node types in a fixed order.
 */
package app.model

import android.os.Bundle
import android.os.Parcelable
import com.briretia.core.bridge.bean.NodeType
import com.briretia.core.bridge.bean.RouterType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Page(
    var name: String,
    var nodeType: NodeType,
    var path: String,
    var shouldCountInProgress: Boolean = true,
    var switchProcessNames: MutableList<String> = mutableListOf(),
    var switchProcessMap: Map<String, List<String>> = mutableMapOf(),
    var extraBundle: Bundle? = null,
    var routerType: RouterType = RouterType.Native,
) : Parcelable {
    companion object PageLookup {
        // Without a type, step, sub-step and switcher nodes are tried in that order.
        fun find(
            pageConfigsMap: MutableMap<String, Page>,
            name: String,
            type: NodeType? = null
        ): Page? {
            // With a type given, only that exact key is read, and a missing entry yields null.
            return if (type != null) {
                pageConfigsMap[buildKey(name, type)]
            } else {
                if (pageConfigsMap.containsKey(buildKey(name, NodeType.StepNode))) {
                    pageConfigsMap[buildKey(name, NodeType.StepNode)]
                } else if (pageConfigsMap.containsKey(buildKey(name, NodeType.SubStepNode))) {
                    pageConfigsMap[buildKey(name, NodeType.SubStepNode)]
                } else {
                    pageConfigsMap[buildKey(name, NodeType.SwitcherNode)]
                }
            }
        }

        /**
         * Example: name "home" with StepNode gives key "home_StepNode", the same key register
         * writes.
         */
        fun buildKey(name: String, nodeType: NodeType) = "${name}_${nodeType.name}"
    }


    /**
     * Overwrites any page already registered with the same name and node type.
     */
    fun register(targetMap: MutableMap<String, Page>) {
        targetMap[buildKey(name, nodeType)] = this
    }
}
