// Stands in for an obfuscated type of the Unity ads SDK, under which ServicesKoinModule also binds the ad player scope.
package unnamed

interface js1
