package zlc.season.butterfly.annotation

/**
 * Stand-in for Butterfly's EvadeData (zlc.season.butterfly, not served): the value type of a
 * module's evadeImpl table, which the app leaves empty.
 */
class EvadeData
