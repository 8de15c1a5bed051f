/*
 * Shows the child home with the given view model. When it is null, one is resolved for the current
 * ViewModelStoreOwner, through Hilt's factory when the hosting activity is a Hilt one.
 */
@file:JvmName("ColorTokens")
@file:JvmMultifileClass

package tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.childhome.ChildHomeViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/** The child home (route child); without a view model, the one of the current destination. */
@Composable
fun ChildHomeScreen(
    onParentPin: () -> Unit,
    onPay: () -> Unit,
    onExam: () -> Unit,
    onPermissionGuide: () -> Unit,
    vm: ChildHomeViewModel?,
) {
    home.ChildHomeContent(onParentPin, onPay, onExam, onPermissionGuide, vm ?: hiltViewModel())
}

/** A view model of the current owner made by Hilt's factory in a Hilt activity (what hiltViewModel() does). */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(): VM {
    // Fails fast with IllegalStateException when no owner is provided.
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    var context = LocalContext.current
    // Unwraps ContextWrapper layers until an Activity is reached or the chain ends.
    while (context !is android.app.Activity && context is android.content.ContextWrapper) context = context.baseContext
    val delegate = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    val hilt = context is android.app.Activity && context is dagger.hilt.internal.GeneratedComponentManagerHolder
    // Without a Hilt activity or a default factory, the null factory lets viewModel fall back to
    // the owner's own factory.
    val factory = if (hilt && delegate != null) HiltViewModelFactory.createInternal(context as android.app.Activity, delegate) else null
    return viewModel(owner, factory = factory)
}
