#!/usr/bin/env python3
"""Class hierarchy of view types: superclass and abstract/interface flags, read from class files
(android-all and the AARs' classes.jar in ~/.m2) and from the app's sources (extends clauses).
Cached in hierarchy.json."""
import glob, io, json, os, re, struct, zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
CACHE = os.path.join(HERE, 'hierarchy.json')
M2 = os.path.expanduser('~/.m2/repository')


def parse_class(data):
    if data[:4] != b'\xca\xfe\xba\xbe':
        return None
    n = struct.unpack('>H', data[8:10])[0]
    pos = 10
    cp = [None] * n
    i = 1
    while i < n:
        tag = data[pos]
        if tag == 1:
            ln = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            cp[i] = ('utf8', data[pos + 3:pos + 3 + ln].decode('utf-8', 'replace'))
            pos += 3 + ln
        elif tag == 7:
            cp[i] = ('class', struct.unpack('>H', data[pos + 1:pos + 3])[0])
            pos += 3
        elif tag in (8, 16, 19, 20):
            pos += 3
        elif tag == 15:
            pos += 4
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18):
            pos += 5
        elif tag in (5, 6):
            pos += 9
            i += 1
        else:
            return None
        i += 1
    flags, this_c, super_c = struct.unpack('>HHH', data[pos:pos + 6])

    def cname(idx):
        if not idx:
            return None
        return cp[cp[idx][1]][1].replace('/', '.')
    return cname(this_c), cname(super_c), flags


def scan_jar(zf_or_path, out, prefixes=None):
    z = zipfile.ZipFile(zf_or_path)
    for name in z.namelist():
        if not name.endswith('.class'):
            continue
        if prefixes and not name.startswith(prefixes):
            continue
        r = parse_class(z.read(name))
        if r:
            this, sup, flags = r
            out[this] = {'super': sup, 'abstract': bool(flags & 0x0400), 'interface': bool(flags & 0x0200)}


def build():
    h = {}
    aa = glob.glob(os.path.join(M2, 'org/robolectric/android-all/*/*.jar'))
    if aa:
        scan_jar(aa[0], h, ('android/',))
    # newest version of each AAR
    latest = {}
    for aar in glob.glob(os.path.join(M2, '**/*.aar'), recursive=True):
        d = os.path.dirname(os.path.dirname(aar))
        latest.setdefault(d, []).append(aar)
    for d, aars in latest.items():
        for aar in aars:
            try:
                with zipfile.ZipFile(aar) as z:
                    if 'classes.jar' in z.namelist():
                        scan_jar(io.BytesIO(z.read('classes.jar')), h)
            except Exception:
                pass
    for jar in glob.glob(os.path.join(M2, '**/*.jar'), recursive=True):
        if 'robolectric' in jar or 'android' not in jar and 'material' not in jar:
            continue
        try:
            scan_jar(jar, h)
        except Exception:
            pass
    json.dump(h, open(CACHE, 'w'))
    return h


def load():
    if os.path.exists(CACHE):
        return json.load(open(CACHE))
    return build()


if __name__ == '__main__':
    h = build()
    print(len(h))
    for c in ['android.widget.Button', 'com.google.android.material.button.MaterialButton',
              'androidx.recyclerview.widget.RecyclerView', 'android.view.ViewGroup']:
        print(c, h.get(c))
