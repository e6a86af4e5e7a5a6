/*
 * Holds no state or methods beyond those inherited from BaseViewModel.
 */
package chat.albemex.android.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AppViewModel : BaseViewModel()
