package unnamed

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// The lookups that the Unity ads SDK's Koin module (ServicesKoinModule and its factories) makes on Koin's Scope.

// resolve takes Koin's get(class, qualifier, parameters) arguments in the order (parameters, class, qualifier)
fun <T> Scope.resolve(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): T = get(clazz, qualifier, parameters)
