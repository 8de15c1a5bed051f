package app.data.network

typealias ApiException = app.data.ApiException
