/*
 * Sample calls that feed literal strings, a caught exception and a hand-built JSON payload into
 * BigLogUtil and HttpLogUtil. Each of the four functions in the object stands alone: none returns
 * a value, keeps state or calls another, so they can run in any order or individually. Data moves
 * one way, from local literals straight into the logging calls. The only computed inputs are the
 * repeated strings in the quick test; every other tag, URL, status code and duration is a literal.
 */
package com.zalravo.comm.utils

/**
 * BigLogUtil 使用示例
 */
object 使用示例 {

    /**
     * 示例1：替换现有的Logger调用
     */
    fun 替换现有日志() {
        // 方式1：使用BigLogUtil直接替换
        BigLogUtil.d("MyTag", "很长的调试信息，不用担心被截断")
        // Both calls share the tag "MyTag" and differ only in log level, so the same helper covers
        // debug and info output.
        BigLogUtil.i("MyTag", "很长的信息，完整显示")

        // 方式2：打印异常日志
        try {
            // RuntimeException is a subclass of Exception, so the catch below always runs. The
            // exception reaching the logger is a real thrown one with a stack trace captured at
            // this line.
            throw RuntimeException("测试异常")
        } catch (e: Exception) {
            // The throwable goes in as a third argument, separate from the message text, so the
            // logger gets both the message and the exception object.
            BigLogUtil.e("ErrorTag", "发生错误", e)
        }
    }

    /**
     * 示例2：处理API响应日志
     */
    fun 处理长JSON响应() {
        // 方式1：直接打印JSON
        val 您的长JSON = "{\"code\":\"200\",\"msg\":\"请求成功\",\"data\":{\"freeOfMarginSwitch\":\"0\",\"enterpriseManageSwitch\":\"0\",\"monitoringLevel\":\"1\",\"sourceAutoPushFranchise\":\"1\",\"prePayRiskConfirmReceiptSwitch\":\"1\",\"biddingOrderManageRateSwitch\":\"0\",\"autoMatchBiddingRecommendSwitch\":\"1\",\"proportionOfLongDistanceGasProducts\":\"5\",\"latestArrivalLoadingTime\":\"721\",\"settlementAmountHideSwitch\":\"1\",\"agreementTime\":\"\",\"disableDisappointPrepaySwitch\":\"1\",\"hostingSwitch\":\"1\",\"discountEndTime\":\"2024-03-02  18:13:52\",\"delistShowPhone\":\"2\",\"preventFraudSwitch\":\"1\",\"readCargoSafeNoticeSwitch\":\"0\",\"validityBindingPeriodOfTheQualificationCertificate\":\"\",\"customizedWaybillMonitoringScope\":\"\",\"confirmTheOverdueDeliveryTimeSwitch\":\"{\\\"switch\\\":\\\"\\\",\\\"days\\\":\\\"\\\"}\",\"supportDelayedUploadOfReceiptsSwitch\":\"1\",\"margin\":\"10.00\",\"preferredHangUpSwitch\":\"0\",\"whetherTheRiskListIsVerifiedSwitch\":\"0\",\"preciseLocation\":\"1\",\"showConsignorNameSwitch\":\"0\",\"acustomerCorrelationScheduling\":\"\",\"appointOrderSourceTime\":\"4\",\"openValueLimitSwitch\":\"1\",\"allowUnNETramCarWithSpecifiedStandardTransport\":\"1\",\"riskConfirmReceiptMoney\":\"1500.00\",\"aiVoiceSendOrderMode\":\"3\",\"showDeliverNameSwitch\":\"0\",\"platformControlDistance\":\"150\",\"backOrderDeficitCalculatorSwitch\":\"1\",\"automaticDeliveryStayTime\":\"30\",\"minimumTonnageControlSwitch\":\"1\",\"oilPromptSwitch\":\"0\",\"allowNETramCarWithSpecifiedStandardTransport\":\"1\",\"smartMatchEndTime\":\"\",\"resultCode\":\"0000\",\"bettingSlipSwitch\":\"1\",\"onlineCargoClaimSwitch\":\"1\",\"allowBettingMarginExcessSwitch\":\"\",\"backOrderIgnoreChangeSwitch\":\"1\",\"allowOilAndGasCarWithSpecifiedStandardTransport\":\"1\",\"openUnloadingPhotoFunctionSwitch\":\"0\",\"showCarrierInfoSwitch\":\"1\",\"newSettleRate\":\"6\",\"oilPrePay\":\"0\",\"balanceOnthebasisofLesserSwitch\":\"1\",\"allowNEOrTramCarWithSpecifiedStandardTransport\":\"1\",\"pushCommonBiddingMinPriceSwitch\":\"1\",\"consignorReviewReceiptSwitch\":\"0\",\"openAccountChecking\":\"0\",\"showTmsTransportOrderSwitch\":\"0\",\"offLineSpecialAreaSwitch\":\"1\",\"advanceOrderAutoExamine\":\"0\",\"uploadHealthCodeAndTravelCodeSwitch\":\"\",\"transactionType\":\"0\",\"freezeVehiclesWithoutTrajectorySwitch\":\"{\\\"switch\\\":\\\"0\\\",\\\"times\\\":\\\"\\\"}\",\"unspecifiedRelateCarrierSwitch\":\"1\",\"supportApplyUnloadSwitch\":\"1\",\"periodDiscount\":\"\",\"unloadAutoPrePaySwitch\":\"1\",\"consigneeOverdueForAutomaticReceipt\":\"0\",\"shortDistanceOilFixation\":\"15.00\",\"specifyPrepayRate\":\"15\",\"logisticsAutoOpenPrePaySwitch\":\"1\",\"tenderOpen\":\"1\",\"cancelCreditExemptInsurance\":\"0\",\"shipperUnderpinSwitch\":\"0\",\"platformAdvisoryPhoneGlobalConfig\":\"0\",\"semiAutoMatchSwitch\":\"1\",\"allowedPublicWelfareSwitch\":\"1\",\"oilAndGasIncentivePolicy\":\"2\",\"shortBargeDiscountSwitch\":\"1\",\"settleRate\":\"6.382978\",\"settleBasisChoise\":\"0\",\"quickPaymentSwitch\":\"{\\\"switch\\\":\\\"0\\\",\\\"quickPaymentRate\\\":\\\"\\\"}\",\"unloadCompulsionWriteGrossTonnageSwitch\":\"1\",\"tenderBiddingSwitch\":\"0\",\"chargePriceDifferenceSwitch\":\"1\",\"discountStartTime\":\"2019-12-04  14:57:40\",\"franchiserFreeMargin\":\"0\",\"forbidBiddingSwitch\":\"0\",\"timeoutForbidPublish\":\"999999\",\"batchGoodsBondPer\":\"5\",\"twelveTonBusinessStrongOil\":\"\",\"carrierEstimatedUnitPriceInHandHideSwitch\":\"1\",\"shipperLevel\":\"0\",\"baseOnCalculateWeightSwitch\":\"1\",\"allowFixedOilSwitch\":\"{\\\"fixedQuotaSwitching\\\":\\\"0\\\",\\\"fixedQuotaMoney\\\":\\\"\\\"}\",\"advanceDiscount\":\"3\",\"offLineZoneMonitorTrajectory\":\"0\",\"exceptionMonitorSwitch\":\"0,1,2\",\"orderRiskReceiveTime\":\"{\\\"orderRiskReceiveStartTime\\\":\\\"\\\",\\\"orderRiskReceiveEndTime\\\":\\\"\\\"}\",\"specifyNoOverDueTime\":\"100\",\"shortBargePublishSwitch\":\"1\",\"allowDeficitTonPercent\":\"\",\"instantPaymentQuota\":\"20000\",\"proportionOfShortDistanceGasProducts\":\"15\",\"receivableRiskManageTransferOut\":\"1\",\"advanceAmount\":\"\",\"notMeetTaxRequireOverdueWaybillTradeCloseSwitch\":\"{\\\"switch\\\":\\\"\\\",\\\"days\\\":\\\"\\\"}\",\"settlementApplyAuditSwitch\":\"1\",\"customizedMonitoringService\":\"1\",\"disableAppointPrepaySwitch\":\"0\",\"fixedQuotaSwitch\":\"\",\"shipperRechargeMethod\":\"1\",\"splitOrderSubsidiary\":\"\",\"cashDiscount\":\"8\",\"ownerPriceHideSwitch\":\"1\",\"openAlarmSwitch\":\"1\",\"showDeficitSuperTonSwitch\":\"1\",\"rewardsType\":\"1\",\"batchBulkyCargoCashDeposit\":\"\",\"carrierAbnormalQuotationNo\":\"1\"}}"

        // The literal is one escaped line. Some fields, such as
        // confirmTheOverdueDeliveryTimeSwitch, hold JSON encoded as a string rather than a nested
        // object, so any parser sees them as plain strings. The next call receives the same
        // payload with a URL and a 97L duration.
        BigLogUtil.json("API_Response", 您的长JSON)

        // 方式2：使用网络层Logger的长内容打印
        HttpLogUtil.logLongJsonResponse("http://api.freight.example/oms-consignor-app/settle/apply/consignor/querySettleApplyDataByAllChoose", 您的长JSON, 97L)
    }

    /**
     * 示例3：网络请求日志处理
     */
    fun 网络请求日志() {
        // 记录请求日志
        HttpLogUtil.logRequest(
            url = "http://api.freight.example/test",
            method = "POST",
            body = "{\"param\": \"value\"}"
        )

        // 记录响应日志（处理长内容）
        val 长响应数据 = "{\"result\": \"success\", \"data\": \"很长的响应数据...\"}"
        // This call uses the same URL as the request logged above, so both records can be matched.
        // The following logSimple call passes the same body and the same 150L duration, with POST
        // and 200 in one call.
        HttpLogUtil.logResponse(
            url = "http://api.freight.example/test",
            responseCode = 200,
            responseMessage = "OK",
            body = 长响应数据,
            tookMs = 150L
        )

        // 一行搞定整个流程
        HttpLogUtil.logSimple(
            url = "http://api.freight.example/test",
            method = "POST",
            code = 200,
            body = 长响应数据,
            tookMs = 150L
        )
    }

    /**
     * 示例4：快速测试
     */
    fun 快速测试() {
        // 测试不同长度的日志
        BigLogUtil.d("Test", "这是一条短日志")

        // The phrase is 12 characters, so repeat(100) yields 1200 characters, which is 3600 bytes
        // in UTF-8 because each character here is three bytes.
        val 中等日志 = "这是一条很长的测试日志。".repeat(100)
        // Every call in this test uses the tag "Test", so filtering logcat on that tag shows the
        // whole sequence.
        BigLogUtil.d("Test", 中等日志)

        // 测试JSON
        val 测试JSON = "{\"code\":\"200\",\"message\":\"测试成功\",\"data\":{\"field\":\"" + "很长的数据".repeat(50) + "\"}}"

        // The concatenation keeps the JSON well formed: the repeated 5-character phrase, times 50,
        // gives a 250-character value that sits inside the quotes of "field" and is closed by the
        // two braces.
        BigLogUtil.json("Test", 测试JSON)

        // This runs only after the short log, the 1200-character log and the JSON call have each
        // been issued, so it marks the end of the sequence.
        BigLogUtil.i("Test", "✅ 测试完成！请检查logcat输出。")
    }
}
