package network

typealias ApiException = app.data.ApiException
