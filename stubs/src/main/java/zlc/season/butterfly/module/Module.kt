package zlc.season.butterfly.module

import zlc.season.butterfly.annotation.EvadeData

/**
 * Stand-in for Butterfly's module (zlc.season.butterfly, not served): the tables a generated
 * module hands to the router. destination maps a route to its activity class.
 */
interface Module {
    val destination: HashMap<String, Class<*>>
    val evade: HashMap<String, Class<*>>
    val evadeImpl: HashMap<String, EvadeData>
}
