// Stand-in for the Xiaomi game-center SDK's order: what is bought, how many, and the game's order id.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
	private String cpOrderId;
	private String productCode;
	private int count;

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public String toString() {
		return "product=" + productCode + " count=" + count + " order=" + cpOrderId;
	}
}
