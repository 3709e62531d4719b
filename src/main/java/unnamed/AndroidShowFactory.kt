package unnamed

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * Builds the show use case from the ad repository, the game server id reader and the diagnostic
 * sender.
 */
object AndroidShowFactory : FactoryLambda<Any?>(2), ScopeFactory<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): AndroidShow {
        p1 as DependencyScope
        p2 as ParametersHolder
        // All three are resolved without qualifiers and passed in constructor order: repository,
        // id reader, diagnostics.
        return AndroidShow(
            p1.resolve<AdRepository>(null, ClassRefs.of(AdRepository::class.java), null) as AdRepository,
            p1.resolve<GameServerIdReader>(null, ClassRefs.of(GameServerIdReader::class.java), null) as GameServerIdReader,
            p1.resolve<SendDiagnosticEvent>(
                null,
                ClassRefs.of(SendDiagnosticEvent::class.java),
                null
            ) as SendDiagnosticEvent
        )
    }
}
