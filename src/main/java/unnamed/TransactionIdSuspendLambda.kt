/*
 * Fetches data through the repository. On success it reads the transaction id from the response
 * and waits for that transaction's result; any other fetch result is returned unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class TransactionIdSuspendLambda(
    private val repository: SessionHost,
    private val params: Flow<MessageData>,
    private val mediaEvent: MonitorParameters,
    private val roomParams: LabelProvider
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        val intermediateResult = repository.fetchData(
            mediaEvent,
            roomParams,
            params
        )
        if (intermediateResult !is PluginSuccess) {
            return intermediateResult
        }
        // Success data must be a non-null MessageData, or this line throws.
        val response = intermediateResult.data!! as MessageData
        val transactionIdText = response.transactionId
        // A missing id and non-numeric text such as "12a" both give null, which produces an error
        // naming the clientMappingId.
        val transactionId: Int? = transactionIdText?.toIntOrNull()
        if (transactionId == null) {
            return MediaErrorMessage(
                Throwable(
                    "Response contains invalid transactionId=null for clientMappingId=" + response.clientMappingId
                )
            )
        }
        return SessionHost.awaitTransactionResult(
            repository,
            mediaEvent,
            transactionId,
            params
        )
    }
}
