package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// The names the Unity ads SDK's Koin module (ServicesKoinModule and its factories) uses for Koin's own types.
typealias DependencyScope = org.koin.core.scope.Scope
typealias Scope = org.koin.core.scope.Scope
typealias InjectedParameters = ParametersHolder
typealias QualifierName = org.koin.core.qualifier.StringQualifier
typealias ProtoDataStore = androidx.datastore.core.DataStore<*>
typealias InitScopeProvider = CoroutineScope

object ClassRefs {
    @JvmStatic fun of(clazz: Class<*>): KClass<*> = clazz.kotlin
    @JvmStatic fun keyOf(clazz: Class<*>): KClass<*> = clazz.kotlin
}

// resolve and get take Koin's get(class, qualifier, parameters) arguments in the order (parameters, class, qualifier)
fun <T> Scope.resolve(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): T = get(clazz, qualifier, parameters)
fun <T> Scope.get(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): T = get(clazz, qualifier, parameters)

abstract class FactoryLambda<out R>(arity: Int) : kotlin.jvm.internal.Lambda<R>(arity)

interface ScopeFactory<in P1, in P2, out R> : (P1, P2) -> R

object ScopedResolver {
    @JvmStatic fun resolveScoped(scope: Scope, scopeName: String, parameters: ParametersHolder, parametersName: String, clazz: Class<*>, parametersDefinition: ParametersDefinition?, qualifier: Qualifier?): Any? =
        scope.get(clazz.kotlin, qualifier, parametersDefinition)
}
