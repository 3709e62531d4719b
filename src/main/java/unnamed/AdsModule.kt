/*
 * Declares the top-level Koin module, which only pulls in the services module.
 */
package unnamed

import org.koin.dsl.module

val module = module {
    includes(ServicesKoinModule.servicesModule)
}
