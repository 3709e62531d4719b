// Stand-in for material's TabLayoutMediator.TabConfigurationStrategy under its short name (d.b), which ResultCallback in unnamed/ declares.
package com.google.android.material.tabs

class d {
    interface b
}
