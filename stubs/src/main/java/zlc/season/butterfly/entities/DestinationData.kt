package zlc.season.butterfly.entities

/**
 * Stand-in for Butterfly's destination (zlc.season.butterfly, not served): the route and the
 * activity class name it opens. An empty className means the route table decides.
 */
data class DestinationData(
    val route: String = "",
    val className: String = ""
)
