@file:JvmName("ColorTokens")
@file:JvmMultifileClass

package screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.data.model2.MembershipPage
import app.data.model2.MembershipViewModel

/** The membership purchase (the pay route's page) with a way back; by default the owner's view model. */
@Composable
fun MembershipScreen(onClose: () -> Unit, vm: MembershipViewModel = viewModel()) = MembershipPage(onClose, vm)
