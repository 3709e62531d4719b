/*
 * Assembles an EventObservers bundle from the three event observers bound in the scope without
 * qualifiers, so each observer type needs one unqualified binding.
 */
package unnamed

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventObserversFactory : Function2<Scope, ParametersHolder, Any> {
  /**
   * The lookups run in the written argument order: operative, then diagnostic, then transaction.
   * If one fails, the later ones are never resolved and nothing is constructed.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      EventObservers(operativeEventObserver = scope.get(OperativeEventObserver::class,
          null) as OperativeEventObserver,
          diagnosticEventObserver = scope.get(DiagnosticEventObserver::class, null) as
              DiagnosticEventObserver,
          transactionEventObserver = scope.get(TransactionEventObserver::class, null) as
              TransactionEventObserver)
}
