/*
 * Stores height, body weight and weight to lose as whole numbers in both imperial and metric units
 * and keeps each pair consistent: every setter saves its value and recomputes the partner unit,
 * rounded to the nearest integer. Feet and inches are combined into total inches before converting
 * to centimetres, and centimetres are split back into feet plus leftover inches. Because of the
 * rounding, converting back and forth need not return the starting value.
 */
package app.calc.weightloss;

public class UnitConverter{

	private final double InchToCm = 2.54;
	private final double PoundToKg = 0.45359237;
	
	private int heightFt = 0;
	private int heightIn = 0;
	private int heightCm = 0;
	private int weightLbs = 0;
	private int weightKg = 0;
	private int loseLbs = 0;
	private int loseKg = 0;
	
	public int getHeightFt(){
		return heightFt;
	}
	
	public int getHeightIn(){
		return heightIn;
	}
	
	public int getHeightCm(){
		return heightCm;
	}
	
	public int getWeightLbs(){
		return weightLbs;
	}
	
	public int getWeightKg(){
		return weightKg;
	}

	public int getLoseLbs(){
		return loseLbs;
	}
	
	public int getLoseKg(){
		return loseKg;
	}
	
	/**
	 * Uses the inches already stored, so 5 ft with 10 in stored gives 70 in × 2.54 = 177.8,
	 * rounded to 178 cm.
	 */
	public void setHeightFt(int heightFt){		
		this.heightFt = heightFt;
		this.heightCm = (int) Math.round((this.heightFt * 12 + this.heightIn) * InchToCm);
	}
	
	public void setHeightIn(int heightIn){
		this.heightIn = heightIn;
		this.heightCm = (int) Math.round((this.heightFt * 12 + this.heightIn) * InchToCm);
	}
	
	/**
	 * Example: 180 cm / 2.54 = 70.87, rounded to 71 inches, which gives 5 ft and 11 in.
	 */
	public void setHeightCm(int heightCm){
		this.heightCm = heightCm;
		int inch_total = (int) Math.round(this.heightCm / InchToCm);
		this.heightIn = inch_total % 12;
		this.heightFt = inch_total / 12;
	}
	
	/**
	 * Example: 150 lb × 0.45359237 = 68.04, stored as 68 kg.
	 */
	public void setWeightLbs(int weightLbs){
		this.weightLbs = weightLbs;
		this.weightKg = (int) Math.round(this.weightLbs * PoundToKg);
	}
	
	public void setWeightKg(int weightKg){
		this.weightKg = weightKg;
		this.weightLbs = (int) Math.round(this.weightKg / PoundToKg);
	}
	
	public void setLoseLbs(int loseLbs){
		this.loseLbs = loseLbs;
		this.loseKg = (int) Math.round(this.loseLbs * PoundToKg);
	}
	
	public void setLoseKg(int loseKg){
		this.loseKg = loseKg;
		this.loseLbs = (int) Math.round(this.loseKg / PoundToKg);
	}
	
	public UnitConverter(){
	}
}
