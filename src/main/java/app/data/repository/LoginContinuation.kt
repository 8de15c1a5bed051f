/*
 * Sends the account and password to the API's login call and returns its result unchanged.
 */
package app.data.repository

import com.garritec.app.data.dto.LoginRequest
import com.garritec.app.data.remote.ApiService

private suspend fun loginContinuation(
    api: ApiService,
    account: String,
    password: String
) =
    api.login(LoginRequest(account, password))
