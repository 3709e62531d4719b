// Stands in for the Unity ads SDK.
package gateway.v1

class NativeConfigurationOuterClass {
    class NativeConfiguration
}
