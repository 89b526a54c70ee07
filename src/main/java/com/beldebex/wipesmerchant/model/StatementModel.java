package com.beldebex.wipesmerchant.model;

public class StatementModel {
}
