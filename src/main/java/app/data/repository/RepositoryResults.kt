package app.data.repository

import com.garritec.app.data.dto.ExamPaperVO
import com.garritec.app.domain.model.OrderStatus
import com.garritec.app.domain.model.Role

/** What a login gives back. */
data class LoginResult(val userId: Long, val nickname: String, val role: Role, val token: String)

/** An exam paper and whether it came from the local cache (server unreachable). */
data class ExamPaperResult(val paper: ExamPaperVO, val fromCache: Boolean)

/** One answer of order/status. */
data class OrderStatusResult(val orderNo: String, val status: OrderStatus, val amount: Int, val paidAt: String?)
