package siti.BO;

/**
 * The system downtime state: flag 2 means the system is down, and remark says why.
 */
public class DownTime {

	private int flag;
	private String remark = "";

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
