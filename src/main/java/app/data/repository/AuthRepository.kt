/*
 * Signs users in and registers them through the remote API, then keeps the returned token in two
 * places: an in-memory text holder and the session saved in the settings store. Both login and
 * register wrap their work in resultOf, so callers get a Result. In each, the cached token is set
 * before the session is saved. logout clears both copies, and refreshToken copies the stored token
 * back into the cache.
 */
package app.data.repository

import app.data.settings.OptionalTextHolder
import app.data.settings.ChildSettingsRepository as UserPrefs
import app.net.apiCall
import app.util.resultOf
import com.garritec.app.data.dto.LoginRequest
import com.garritec.app.data.dto.RegisterRequest
import com.garritec.app.data.dto.RegisterResponse
import com.garritec.app.data.remote.ApiService
import com.garritec.app.domain.model.Role
import kotlinx.coroutines.flow.first

class AuthRepository(
    private val api: ApiService,
    private val store: UserPrefs,
    private val tokenCache: OptionalTextHolder
) {
    /** The settings store, for the logout. */
    val settingsDataStore get() = store

    suspend fun login(account: String, password: String): Result<LoginResult> = resultOf {
        val resp = apiCall { api.login(LoginRequest(account, password)) }
        tokenCache.setText(resp.token)
        // A blank phone from the server falls back to the account the user typed, and the numeric
        // role code is mapped through Role.fromCode.
        store.saveSession(
             userId = resp.userId,
             phone = resp.phone.ifBlank { account },
             nickname = resp.nickname,
             role = Role.fromCode(resp.role),
             token = resp.token,
             expiresInSeconds = resp.expiresIn
        )
        LoginResult(resp.userId, resp.nickname, Role.fromCode(resp.role), resp.token)
    }

    suspend fun register(phone: String, password: String, nickname: String): Result<RegisterResponse> =
        resultOf {
            val resp = apiCall { api.register(RegisterRequest(phone, password, nickname)) }
            tokenCache.setText(resp.token)
            // Registration always saves the role as PARENT and the expiry as 0, and it takes the
            // nickname from the caller rather than from the response.
            store.saveSession(
                userId = resp.userId,
                phone = resp.phone.ifBlank { phone },
                nickname = nickname,
                role = Role.PARENT,
                token = resp.token,
                expiresInSeconds = 0L
            )
            resp
        }

    /** Logging out: the cached token and the stored session token are forgotten. */
    suspend fun logout() {
        tokenCache.setText(null)
        store.clearSession()
    }

    // Loads the stored session token back into the in-memory cache
    suspend fun refreshToken() {
        // first() suspends until the session flow emits once, then takes only that value's token.
        tokenCache.setText(store.sessionFlow.first().token)
    }
}
