/*
 * Lets a user pick a search type and text, fetches matching items in pages of ten through
 * BLLCOItems.GetLCOItemList on background threads, and shows them in a list whose rows expand into
 * action buttons. getListItem fetches the first page and hands it to makelist, which builds an
 * adapter that reads the shared oBOLCOItems array directly. The list's scroll listener appends
 * later pages to that array, and bolmakelist keeps one such fetch at a time. oBOLCOItems is only
 * assigned on the UI thread. The running flag, read by a posted runnable, decides whether the
 * loading popup is shown or hidden. Row buttons open other screens with values read from the row,
 * and a successful return from activation or deactivation runs the first-page search again.
 */
package siti.oyc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import siti.BL.BLLCOItems;
import siti.BO.BOLCOItem;

public class SearchActivity extends Activity {

	private Integer TotalRowCount = 0;
	/**
	 * Row count of the latest first-page fetch, set only from getListItem's results. The scroll
	 * listener asks for more pages only while it is at least 10, that is, when the first page came
	 * back full.
	 */
	private Integer CurrentCount = 0;
	/**
	 * True while no next-page fetch is running. The scroll listener clears it before starting a
	 * fetch, and the fetch's outcome sets it back to true.
	 */
	private Boolean bolmakelist = true;

	List<HashMap<String, String>> fillMaps;

	SimpleAdapter adapter;
	BaseAdapter listAdapter;

	ListView lstSearch;
	/**
	 * Items shown in the list, indexed by row position. It stays null until a search succeeds and
	 * is set back to null when a search fails. The popup runnable reads null as a failed fetch.
	 */
	BOLCOItem[] oBOLCOItems;

	Button btnSearch1;
	EditText txtSearchText;
	LinearLayout layoutSearch;
	SearchActivity oSearchActivity;
	Context context;

	/**
	 * True while a first-page search runs. The popup runnable reads it when it runs, not when it
	 * is posted, so the flag must be set before each post.
	 */
	Boolean running = false;
	/**
	 * Created in a field initializer, so it is bound to the looper of the thread that constructs
	 * the activity.
	 */
	Handler h = new Handler();

	/**
	 * Code from column 0 of arrSearchType for the current spinner choice. getListItem parses it as
	 * an integer.
	 */
	String searchType = "";
	/**
	 * Rows of {code, label}. A row's index equals its spinner position, because labels are added
	 * to the spinner in table order.
	 */
	String[][] arrSearchType = null;
	/**
	 * The search type and text of the list shown. Later pages are asked with these, not with the
	 * current choice.
	 */
	Integer listSearchType = 0;
	String listSearchText = "";

	clsGeneral oGeneral = new clsGeneral();

	int lastStartRow = 0;
	int lastEndRow = 0;

	/**
	 * Copied from ApplicationProperties once in onCreate and sent with every fetch.
	 */
	Integer UserID = 0;
	String UserType = "";

	private Runnable runnable;

	View line;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.search);

		// Read after setContentView, so user details and views are ready before any search can
		// start.
		UserID = ApplicationProperties.getInstance().Userid;
		UserType = ApplicationProperties.getInstance().UserType;

		context = this;

		// The popup is prepared here, before the runnable or a search could ask to show it.
		oGeneral.InitLoadPopup(this,(ViewGroup) findViewById(R.id.layout_root));

		// Shows or hides the loading popup depending on whether a search is running
		runnable = new Runnable() {
			@Override
			public void run() {
				// The runnable is posted on h and then switches to the UI thread itself, so it can
				// be posted from any thread that reaches h.
				if (running) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							oGeneral.ShowLoadPopup();

						}
					});
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							oGeneral.HideLoadPopup();
							// The runnable runs only after a search is posted, so a null array
							// here means the last fetch failed, not that no search was made.
							if (oBOLCOItems == null)
								oGeneral.ShowNoInternetWithoutClosing(
										SearchActivity.this,
										SearchActivity.this);

						}
					});
				}

			}
		};

		txtSearchText = (EditText) findViewById(R.id.txtSearchText);

		// TYPE_NULL (no input class) keeps the keyboard from opening when the screen loads. The
		// first touch switches to plain text and passes the event on. Returning true consumes
		// the touch.
		txtSearchText.setInputType(InputType.TYPE_NULL);
		txtSearchText.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				txtSearchText.setInputType(InputType.TYPE_CLASS_TEXT);
				txtSearchText.onTouchEvent(event);
				return true;
			}
		});

		btnSearch1 = (Button) findViewById(R.id.btnSearch);
		layoutSearch = (LinearLayout) findViewById(R.id.layoutSearch);

		// No list is shown until the first search returns.
		oBOLCOItems = null;

		line = findViewById(R.id.line);

		// Needs line to be found first, because setLineWidth changes line's layout params.
		setLineWidth();

		// Also sets searchType to "0", so a search made before any spinner choice searches All.
		FillSearchType();

		// The same view as btnSearch1, looked up again to attach the click handler.
		Button btnSearch = (Button) findViewById(R.id.btnSearch);
		btnSearch.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {
				getListItem();
			}
		});

	}

	private void FillSearchType() {

		// One count sizes the table and drives the spinner loop, so a new search type needs a
		// table row and a larger count.
		int totalrows = 6;
		// The table is built only once. The spinner adapter is rebuilt on every call.
		if (arrSearchType == null) {
			arrSearchType = new String[totalrows][2];
			arrSearchType[0][0] = "0";
			arrSearchType[0][1] = "All";
			arrSearchType[1][0] = "1";
			arrSearchType[1][1] = "Subscriber Name";
			arrSearchType[2][0] = "2";
			arrSearchType[2][1] = "Vc No.";
			arrSearchType[3][0] = "3";
			arrSearchType[3][1] = "STB No.";
			arrSearchType[4][0] = "4";
			arrSearchType[4][1] = "Activated";
			arrSearchType[5][0] = "5";
			arrSearchType[5][1] = "De-activated";
		}
		ArrayAdapter<String> m_adapterForSpinner = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item);
		m_adapterForSpinner
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		for (int i = 0; i < totalrows; i++) {
			m_adapterForSpinner.add(arrSearchType[i][1]);
		}

		final Spinner ddlSearchType = (Spinner) findViewById(R.id.ddlSearchType);
		try {
			ddlSearchType.setAdapter(m_adapterForSpinner);
			// Default code used until the listener reports a choice.
			searchType = arrSearchType[0][0];

			ddlSearchType
					.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {

							// Position indexes the table directly. For example, picking "STB No."
							// at position 3 sets searchType to "3".
							searchType = arrSearchType[position][0];
							// "All", "Activated" and "De-activated" need no search text
							if (position == 0 || position == 4 || position == 5) {
								txtSearchText.setEnabled(false);
							} else {
								txtSearchText.setEnabled(true);
							}

							// Any typed text is cleared on every choice, even when the new type
							// takes text.
							txtSearchText.setText("");
						}

						public void onNothingSelected(AdapterView<?> arg0) {
							searchType = arrSearchType[0][0];
							txtSearchText.setEnabled(false);
							// Both the text box and the search button are disabled when nothing is
							// selected.
							btnSearch1.setEnabled(false);
						}

					});

		} catch (Exception ex) {

		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Recomputes the divider width for the new display size.
		setLineWidth();
	}

	private void setLineWidth() {
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		if (width > 800) {
			ViewGroup.LayoutParams params = line.getLayoutParams();
			params.width = width - 160;
			line.setLayoutParams(params);
		}
	}

	private void getListItem() {
		// searchType holds a table code, such as "3" for STB No., which becomes 3 here. Both
		// values are read from the current spinner choice and text box on every call.
		listSearchType = Integer.parseInt(searchType);
		listSearchText = txtSearchText.getText().toString();
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {

				BLLCOItems oBLLCOItems = new BLLCOItems();
				// Runs off the UI thread and fetches the first page: start row 1, 10 rows. The
				// result replaces oBOLCOItems on the UI thread, and a null result means the fetch
				// failed.
				final BOLCOItem[] oTMPBOLCOItems = oBLLCOItems.GetLCOItemList(SearchActivity.this,
						UserID, UserType, listSearchType, listSearchText, 1, 10);

				if (oTMPBOLCOItems != null) {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// The fetched page replaces any earlier list, and makelist rebuilds
							// the adapters from it.
							oBOLCOItems = oTMPBOLCOItems;
							CurrentCount = oBOLCOItems.length;
							makelist();
							// Cleared before the post, so this run of the runnable hides the
							// popup.
							running = false;
							h.post(runnable);
						}
					});
				} else {
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// oBOLCOItems is set to null here, so the runnable shows the no-internet
							// message after hiding the popup. A list already shown is emptied with
							// it.
							oBOLCOItems = null;
							// A count of 0 keeps any scroll listener still attached from asking
							// for more pages.
							CurrentCount = 0;
							((ListView) findViewById(R.id.lstSearch)).setAdapter(null);

							running = false;
							h.post(runnable);
						}
					});
				}
			}
		});
		// running is set before the post, so this first run of the runnable shows the popup. The
		// worker posts the runnable again once it finishes, and starts after this post.
		running = true;
		h.post(runnable);
		t.start();
	}

	private void makelist() {
		// Runs on the UI thread after each successful first-page fetch. It builds fillMaps, both
		// adapters and the list listeners anew each time.
		lstSearch = (ListView) findViewById(R.id.lstSearch);
		lstSearch.setSelector(R.drawable.listselector);

		// from and to pair by index: SMSID goes to griditem7, VCNo to griditem1, STBNo to
		// griditem2, Status to griditem3, RefNo to griditem4, SubsName to griditem5 and
		// NextRenewalDate to griditem6. getView and the button handlers use the same mapping.
		String[] from = new String[] { "SMSID", "VCNo", "STBNo", "Status",
				"RefNo", "SubsName", "NextRenewalDate" };
		int[] to = new int[] { R.id.griditem7, R.id.griditem1, R.id.griditem2,
				R.id.griditem3, R.id.griditem4, R.id.griditem5, R.id.griditem6 };

		// A new search starts a new map list, so rows from an earlier search are dropped.
		fillMaps = new ArrayList<HashMap<String, String>>();

		// fillMaps mirrors oBOLCOItems row for row. The list itself is drawn by listAdapter from the
		// array.
		for (int i = 0; i < oBOLCOItems.length; i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("SMSID", oBOLCOItems[i].SMSID().toString());
			map.put("VCNo", oBOLCOItems[i].VCNo().toString());
			map.put("STBNo", oBOLCOItems[i].STBNo().toString());
			map.put("Status", oBOLCOItems[i].StatusText().toString());
			map.put("RefNo", oBOLCOItems[i].LCORefNo().toString());
			map.put("SubsName", oBOLCOItems[i].SubsName().toString());
			map.put("NextRenewalDate", oBOLCOItems[i].NextRenewalDate()
					.toString());

			fillMaps.add(map);
		}
		adapter = new SimpleAdapter(this, fillMaps, R.layout.search_items_item,
				from, to);

		listAdapter = new BaseAdapter() {

			@Override
			public View getView(final int position, View convertView,
					ViewGroup parent) {

				// Reads the array at draw time, so a merged array that replaced the old one is
				// drawn without a new adapter.
				BOLCOItem oBOLCOItem = oBOLCOItems[position];

				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

				// A new row is inflated on each call and convertView is not used. Whether a row is
				// expanded is kept on the item, and ShowDetailView with fromAdapter true applies
				// it to the new view.
				LinearLayout view = (LinearLayout) inflater.inflate(
						R.layout.search_items_item, null, false);

				ShowDetailView(position, view, true);

				TextView griditem1 = (TextView) view
						.findViewById(R.id.griditem1);
				TextView griditem2 = (TextView) view
						.findViewById(R.id.griditem2);

				TextView griditem3 = (TextView) view
						.findViewById(R.id.griditem3);
				TextView griditem4 = (TextView) view
						.findViewById(R.id.griditem4);
				TextView griditem5 = (TextView) view
						.findViewById(R.id.griditem5);
				TextView griditem6 = (TextView) view
						.findViewById(R.id.griditem6);
				TextView griditem7 = (TextView) view
						.findViewById(R.id.griditem7);

				griditem7.setText(oBOLCOItem.SMSID().toString());
				griditem1.setText(oBOLCOItem.VCNo().toString());
				griditem2.setText(oBOLCOItem.STBNo().toString());
				// An empty status is shown as "Free". fillMaps keeps the raw empty text.
				if (oBOLCOItem.StatusText().toString().equals("")) {
					griditem3.setText("Free");
				} else {
					griditem3.setText(oBOLCOItem.StatusText().toString());
				}

				griditem4.setText(oBOLCOItem.LCORefNo().toString());
				griditem5.setText(oBOLCOItem.SubsName().toString());
				griditem6.setText(oBOLCOItem.NextRenewalDate().toString());

				return view;
			}

			@Override
			public long getItemId(int position) {
				// The row handlers work from the position, so ids and items are not needed.
				return 0;
			}

			@Override
			public Object getItem(int position) {
				return null;
			}

			@Override
			public int getCount() {
				// Taken from the current array's length, so notifyDataSetChanged after the array
				// is replaced shows the added rows.
				return oBOLCOItems.length;
			}
		};

		lstSearch.setTextFilterEnabled(true);
		lstSearch.setAdapter(listAdapter);
		lstSearch.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// For example, first visible 5 and 6 visible gives 11. With 11 rows in total, the
				// last row is on screen.
				int lastInScreen = firstVisibleItem + visibleItemCount;

				LinearLayout layout = (LinearLayout) findViewById(R.id.layoutLoadMore);

				// Load the next page once the end of the list is reached
				if (CurrentCount >= 10 && bolmakelist) {

					if (lastInScreen == totalItemCount) {

						// Cleared before the thread starts, so later scroll events at the bottom
						// do not start a second fetch.
						bolmakelist = false;
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								LinearLayout layout = (LinearLayout) findViewById(R.id.layoutLoadMore);
								layout.setVisibility(View.VISIBLE);
							}
						});

						// Fixed when the fetch starts, so the next page begins just after the rows
						// counted then. With 10 rows shown, rows 11 to 20 are requested.
						final Integer totalCount = totalItemCount;
						Thread t = new Thread(new Runnable() {
							@Override
							public void run() {
								BLLCOItems oBLLCOItems = new BLLCOItems();
								BOLCOItem[] oTMPBOLCOItems = oBLLCOItems
										.GetLCOItemList(SearchActivity.this,
												UserID, UserType, listSearchType,
												listSearchText, totalCount + 1, 10);
								// The guard is released once the page is merged and the list
								// told of it, so a scroll cannot ask for the same rows twice.
								if (oTMPBOLCOItems != null) {
									if (oTMPBOLCOItems.length > 0) {
										// Snapshot of the shown array taken on the worker thread.
										// Shown rows are copied first and the new page is appended
										// after them: 10 shown and 7 fetched gives 17 entries,
										// with the new rows at indices 10 to 16.
										BOLCOItem[] oShownBOLCOItems = oBOLCOItems;
										final BOLCOItem[] oMergedBOLCOItems = new BOLCOItem[oShownBOLCOItems.length
												+ oTMPBOLCOItems.length];
										int i;
										for (i = 0; i < oShownBOLCOItems.length; i++) {
											oMergedBOLCOItems[i] = oShownBOLCOItems[i];
										}

										for (i = 0; i < oTMPBOLCOItems.length; i++) {
											oMergedBOLCOItems[oShownBOLCOItems.length
													+ i] = oTMPBOLCOItems[i];

											HashMap<String, String> map2 = new HashMap<String, String>();
											map2.put("SMSID",
													oTMPBOLCOItems[i].SMSID()
															.toString());
											map2.put("VCNo",
													oTMPBOLCOItems[i].VCNo()
															.toString());
											map2.put("STBNo",
													oTMPBOLCOItems[i].STBNo()
															.toString());
											map2.put("Status",
													oTMPBOLCOItems[i]
															.StatusText()
															.toString());
											map2.put("RefNo",
													oTMPBOLCOItems[i]
															.LCORefNo()
															.toString());
											map2.put("SubsName",
													oTMPBOLCOItems[i]
															.SubsName()
															.toString());
											map2.put(
													"NextRenewalDate",
													oTMPBOLCOItems[i]
															.NextRenewalDate()
															.toString());

											fillMaps.add(map2);

										}

										runOnUiThread(new Runnable() {
											public void run() {
												// getCount reads oBOLCOItems.length directly, so the
												// array is replaced on the UI thread and the adapter
												// notified at once.
												oBOLCOItems = oMergedBOLCOItems;
												listAdapter.notifyDataSetChanged();
												bolmakelist = true;
												LinearLayout layout = (LinearLayout) findViewById(R.id.layoutLoadMore);
												layout.setVisibility(View.GONE);
											}
										});
									} else {
										// An empty page means no rows past the end. The guard is
										// released and the loading row hidden, so a later scroll
										// to the bottom asks again.
										runOnUiThread(new Runnable() {

											@Override
											public void run() {
												bolmakelist = true;
												LinearLayout layout = (LinearLayout) findViewById(R.id.layoutLoadMore);
												layout.setVisibility(View.GONE);
											}
										});
									}
								} else {
									// A failed fetch only releases the guard, and it is set here
									// on the worker thread.
									bolmakelist = true;
								}
							}
						});
						t.start();
					}
				}
			}
		});

		// A row tap toggles that row's details, storing the new state on the item.
		lstSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@SuppressWarnings({ "unchecked" })
			public void onItemClick(AdapterView av, View v, int pos, long id) {
				ShowDetailView(pos, v, false);
			}
		});

	}

	/**
	 * With fromAdapter true, the detail panel and its indicators follow the item's Expanded flag,
	 * as getView needs when it draws a row. With false, the panel's current visibility is flipped
	 * and saved on the item. In both modes the action buttons are then shown from the item's flags
	 * and wired to this item. position must be in range of the current oBOLCOItems.
	 */
	private void ShowDetailView(final int position, View view,
			Boolean fromAdapter) {

		final BOLCOItem oBOItem = oBOLCOItems[position];

		final LinearLayout layoutDetails = (LinearLayout) view
				.findViewById(R.id.layoutDetails);

		if (fromAdapter) {
			if (oBOItem.Expanded()) {
				layoutDetails.setVisibility(View.VISIBLE);
			}

			else {
				layoutDetails.setVisibility(View.GONE);
			}
		}

		else {
			if (layoutDetails.getVisibility() == View.VISIBLE) {
				layoutDetails.setVisibility(View.GONE);
				oBOLCOItems[position].setExpanded(false);
			}

			else {
				layoutDetails.setVisibility(View.VISIBLE);
				oBOLCOItems[position].setExpanded(true);
			}

		}
		final Button btnActivate = (Button) layoutDetails
				.findViewById(R.id.btnActivate);
		final Button btnDeactivate = (Button) layoutDetails
				.findViewById(R.id.btnDeactivate);

		final Button btnRecharge = (Button) layoutDetails
				.findViewById(R.id.btnRecharge);
		final Button btnAlaCarte = (Button) layoutDetails
				.findViewById(R.id.btnAlaCarte);
		final Button btnDowngrade = (Button) layoutDetails
				.findViewById(R.id.btnDowngrade);

		final Button btnInstantRecharge = (Button) layoutDetails
				.findViewById(R.id.btnInstantRecharge);

		final Button btnMoreInfo = (Button) layoutDetails
				.findViewById(R.id.btnMoreInfo);

		// INVISIBLE keeps the button's space in the row, so the other buttons do not shift.
		if (oBOItem.EnableActivate()) {
			btnActivate.setVisibility(View.VISIBLE);
		} else {
			btnActivate.setVisibility(View.INVISIBLE);
		}

		if (oBOItem.EnableDeActivate()) {
			btnDeactivate.setVisibility(View.VISIBLE);
		} else {
			btnDeactivate.setVisibility(View.INVISIBLE);
		}

		// One flag controls three buttons: recharge, instant recharge and more info.
		if (oBOItem.EnableRecharge()) {
			btnRecharge.setVisibility(View.VISIBLE);
			btnInstantRecharge.setVisibility(View.VISIBLE);
			btnMoreInfo.setVisibility(View.VISIBLE);
		} else {
			btnRecharge.setVisibility(View.INVISIBLE);
			btnInstantRecharge.setVisibility(View.INVISIBLE);
			btnMoreInfo.setVisibility(View.INVISIBLE);
		}

		Log.i("Status", oBOItem.Status().toString());
		// This step runs after the recharge flag and overrides it. Status "2" removes instant
		// recharge completely, and any other status shows it even when EnableRecharge is false.
		if (oBOItem.Status().toString().equalsIgnoreCase("2")) {
			btnInstantRecharge.setVisibility(View.GONE);
		} else {
			btnInstantRecharge.setVisibility(View.VISIBLE);
		}

		final ImageView imgShowDetails = (ImageView) view
				.findViewById(R.id.imgShowDetails);
		final Button btnHideDetails = (Button) view
				.findViewById(R.id.btnHideDetails);
		// A tap flips the indicator from the image's current state. A redraw sets it from
		// Expanded, so both stay in step with the panel.
		if (fromAdapter == false) {
			if (imgShowDetails.getVisibility() == View.VISIBLE) {
				imgShowDetails.setVisibility(View.GONE);
				btnHideDetails.setVisibility(View.VISIBLE);
			} else {
				imgShowDetails.setVisibility(View.VISIBLE);
				btnHideDetails.setVisibility(View.GONE);
			}
		} else {
			if (oBOItem.Expanded()) {
				imgShowDetails.setVisibility(View.GONE);
				btnHideDetails.setVisibility(View.VISIBLE);
			} else {
				imgShowDetails.setVisibility(View.VISIBLE);
				btnHideDetails.setVisibility(View.GONE);
			}

		}
		btnHideDetails.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Goes two levels up from the button to reach a view that holds layoutDetails and
				// imgShowDetails. This depends on how the row layout nests the button.
				View v2 = (View) v.getParent().getParent();
				
				LinearLayout oLayoutDetails = (LinearLayout) v2
						.findViewById(R.id.layoutDetails);
				oLayoutDetails.setVisibility(View.GONE);
				// Cleared on the item, so a redraw of the row keeps it collapsed.
				oBOItem.setExpanded(false);
				
				ImageView imgShowDetails = (ImageView) v2
						.findViewById(R.id.imgShowDetails);
				if (imgShowDetails.getVisibility() == View.VISIBLE) {
					imgShowDetails.setVisibility(View.GONE);
					v.setVisibility(View.VISIBLE);
				} else {
					imgShowDetails.setVisibility(View.VISIBLE);
					v.setVisibility(View.GONE);
				}
			}
		});

		btnActivate.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// VC and STB numbers come from the row's text views, which getView filled from
				// griditem1 (VCNo) and griditem2 (STBNo).
				View v2 = (View) v.getParent().getParent();
				TextView tv = (TextView) v2.findViewById(R.id.griditem1);
				TextView tv2 = (TextView) v2.findViewById(R.id.griditem2);

				String vcno = tv.getText().toString();
				String stbno = tv2.getText().toString();

				Intent ittActivationActivity = new Intent(SearchActivity.this,
						ActivationActivity.class);
				Bundle b = new Bundle();
				b.putString("VCNO", vcno);
				b.putString("STBNo", stbno);

				ittActivationActivity.putExtras(b);
				// Request code 2 is handled in onActivityResult, which searches again on
				// RESULT_OK.
				startActivityForResult(ittActivationActivity, 2);
			}
		});

		btnRecharge.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				View v2 = (View) v.getParent().getParent();
				TextView tv = (TextView) v2.findViewById(R.id.griditem1);
				TextView tv2 = (TextView) v2.findViewById(R.id.griditem4);
				TextView tv3 = (TextView) v2.findViewById(R.id.griditem5);
				TextView tv4 = (TextView) v2.findViewById(R.id.griditem2);

				String vcno = tv.getText().toString();
				String refNo = tv2.getText().toString();
				String SubsName = tv3.getText().toString();
				String stbno = tv4.getText().toString();

				// Concatenating with "" turns the status into a string for the dialog's bundle.
				RechargeOption(vcno, stbno, refNo, SubsName, oBOItem.Status() + "");
			}
		});

		btnInstantRecharge.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				View v2 = (View) v.getParent().getParent();
				TextView tv = (TextView) v2.findViewById(R.id.griditem1);
				TextView tv2 = (TextView) v2.findViewById(R.id.griditem4);
				TextView tv3 = (TextView) v2.findViewById(R.id.griditem5);
				TextView tv4 = (TextView) v2.findViewById(R.id.griditem2);

				String vcno = tv.getText().toString();
				String refNo = tv2.getText().toString();
				String SubsName = tv3.getText().toString();
				String stbno = tv4.getText().toString();

				Bundle b = new Bundle();
				b.putString("VCNO", vcno);
				b.putString("STBNo", stbno);
				b.putString("SubsRefNo", refNo);
				b.putString("SubsName", SubsName);
				b.putInt("SMSID", oBOItem.SMSID());
				// "R" marks a recharge here. The downgrade button sends "D" to RechargeUpgrade.
				b.putString("RechargeProcessType", "R");

				Intent ittRecharge = new Intent(context,
						InstantRechargeActivity.class);
				ittRecharge.putExtras(b);

				startActivity(ittRecharge);
			}
		});

		btnDeactivate.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				View v2 = (View) v.getParent().getParent();
				TextView tv = (TextView) v2.findViewById(R.id.griditem1);
				TextView tv2 = (TextView) v2.findViewById(R.id.griditem4);
				TextView tv3 = (TextView) v2.findViewById(R.id.griditem5);
				TextView tv4 = (TextView) v2.findViewById(R.id.griditem2);

				String vcno = tv.getText().toString();
				String refNo = tv2.getText().toString();
				String SubsName = tv3.getText().toString();
				String stbno = tv4.getText().toString();

				Bundle b = new Bundle();
				// The key spellings differ from the other screens ("vcNo", "refNo"), so each
				// target screen reads its own key names.
				b.putString("vcNo", vcno);
				b.putString("refNo", refNo);
				b.putString("SubsName", SubsName);
				b.putString("STBNo", stbno);

				Intent ittDeActivateBasePackActivity = new Intent(
						SearchActivity.this, DeActivateBasePackActivity.class);
				ittDeActivateBasePackActivity.putExtras(b);
				// Request code 1 also leads to a new search on RESULT_OK.
				startActivityForResult(ittDeActivateBasePackActivity, 1);
			}
		});

		btnMoreInfo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				View v2 = (View) v.getParent().getParent();
				TextView tv = (TextView) v2.findViewById(R.id.griditem1);
				TextView tv4 = (TextView) v2.findViewById(R.id.griditem2);

				String vcno = tv.getText().toString();
				String stbno = tv4.getText().toString();

				Intent ittMoreInfo = new Intent(SearchActivity.this,
						MoreInfoActivity.class);

				Bundle b = new Bundle();
				b.putString("VCNO", vcno);
				b.putString("STBNo", stbno);

				ittMoreInfo.putExtras(b);
				startActivity(ittMoreInfo);
			}
		});

		btnAlaCarte.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				View v2 = (View) v.getParent().getParent();
				TextView tv = (TextView) v2.findViewById(R.id.griditem1);
				TextView tv2 = (TextView) v2.findViewById(R.id.griditem4);
				TextView tv3 = (TextView) v2.findViewById(R.id.griditem5);
				TextView tv4 = (TextView) v2.findViewById(R.id.griditem2);

				String vcno = tv.getText().toString();
				String refNo = tv2.getText().toString();
				String SubsName = tv3.getText().toString();
				String stbno = tv4.getText().toString();

				Bundle b = new Bundle();
				// AddAlacarte receives the VC number under "VCNo", a different spelling from the
				// other screens.
				b.putString("VCNo", vcno);
				b.putString("SubsRefNo", refNo);
				b.putString("SubsName", SubsName);
				b.putString("STBNo", stbno);

				Intent ittAddAlacarte = new Intent(context, AddAlacarte.class);
				ittAddAlacarte.putExtras(b);

				startActivity(ittAddAlacarte);
			}
		});

		btnDowngrade.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				View v2 = (View) v.getParent().getParent();
				TextView tv = (TextView) v2.findViewById(R.id.griditem1);
				TextView tv2 = (TextView) v2.findViewById(R.id.griditem4);
				TextView tv3 = (TextView) v2.findViewById(R.id.griditem5);
				TextView tv4 = (TextView) v2.findViewById(R.id.griditem2);

				String vcno = tv.getText().toString();
				String refNo = tv2.getText().toString();
				String SubsName = tv3.getText().toString();
				String stbno = tv4.getText().toString();

				Bundle b = new Bundle();
				b.putString("VCNO", vcno);
				b.putString("SubsRefNo", refNo);
				b.putString("SubsName", SubsName);
				b.putString("STBNo", stbno);
				b.putString("Status", oBOItem.Status() + "");
				b.putString("RechargeProcessType", "D");

				Intent ittDowngrade = new Intent(context, RechargeUpgrade.class);
				ittDowngrade.putExtras(b);

				startActivity(ittDowngrade);

			}
		});

	}

	@Override
	public void onBackPressed() {
		// super is not called, so Back does not close the screen by itself and the exit dialog
		// decides instead.
		oGeneral.ShowAlertDialogOnExit(SearchActivity.this, SearchActivity.this);
	}

	/**
	 * Offers two choices. Both build the same bundle with process type "R" and differ only in the
	 * screen they open.
	 */
	public void RechargeOption(String VCNO, String STBNO, String subsRefNo,
			String subsName, String status) {

		final CharSequence[] items = { "Current", "Upgrade" };

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Recharge Option");
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {

				Bundle b = new Bundle();
				b.putString("VCNO", VCNO);
				b.putString("STBNo", STBNO);
				b.putString("SubsRefNo", subsRefNo);
				b.putString("SubsName", subsName);
				b.putString("Status", status);
				b.putString("RechargeProcessType", "R");

				// The choice is matched by its label text, so renaming an entry in items changes
				// which branch runs.
				if (items[item].toString().equals("Current")) {
					Intent ittRecharge = new Intent(context,
							RechargeCurrent.class);
					ittRecharge.putExtras(b);

					startActivity(ittRecharge);

				} else if (items[item].toString().equals("Upgrade")
						|| items[item].toString().equals(
								"Titanium Pay Term Offer")) {
					Intent ittRecharge = new Intent(context,
							RechargeUpgrade.class);
					ittRecharge.putExtras(b);

					startActivity(ittRecharge);
				}
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Code 1 is deactivation and code 2 is activation. Other codes and results that are not
		// RESULT_OK are ignored. getListItem reads the current spinner choice and text box, so the
		// new search may differ from the query of the list that was shown.
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK) {
				getListItem();
			}
			break;
		case 2:
			if (resultCode == RESULT_OK) {
				getListItem();
			}
			break;
		}
	}

}
