package com.briretia.core.bridge.bean

/** Kind of node in a process's page configuration: a step, a sub-step inside one, or a switcher. */
enum class NodeType {
    StepNode, SubStepNode, SwitcherNode
}
