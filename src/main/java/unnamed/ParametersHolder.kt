package unnamed

/**
 * Koin's definition parameters holder (index, _values, getOrNull, elementAt): the definitions in
 * this package take Koin's own class.
 */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
