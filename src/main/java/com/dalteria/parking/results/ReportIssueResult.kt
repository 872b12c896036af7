/*
 * Reports only loading and error state and carries no payload data.
 */
package com.dalteria.parking.results

class ReportIssueResult(loading: Boolean, error: Throwable?) : Result(loading, error)
