// Stands in for a type of the Unity ads SDK, under which ServicesKoinModule also binds the ad player scope.
package unnamed

interface AdPlayerScopeBinding
