// Stand-in for material's TabLayoutMediator.TabConfigurationStrategy as R8 renamed it (d.b), which ResultCallback in unnamed/ declares.
package com.google.android.material.tabs

class d {
    interface b
}
